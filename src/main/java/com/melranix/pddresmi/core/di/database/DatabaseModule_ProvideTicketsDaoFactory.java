/*
 * Factory for the base tickets DAO. It stores the module and a provider of the database, and each
 * get() first obtains the database, then has the module return its tickets DAO.
 */
package com.melranix.pddresmi.core.di.database;

import com.melranix.pddresmi.core.storage.room.PddDatabaseContract;
import com.melranix.pddresmi.core.storage.room.dao.TicketsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideTicketsDaoFactory implements Factory<TicketsDao> {
  private final DatabaseModule module;

  private final Provider<PddDatabaseContract> databaseProvider;

  public DatabaseModule_ProvideTicketsDaoFactory(DatabaseModule module,
      Provider<PddDatabaseContract> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public TicketsDao get() {
    return provideTicketsDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideTicketsDaoFactory create(DatabaseModule module,
      Provider<PddDatabaseContract> databaseProvider) {
    // create() only wires the pieces together; nothing touches the database until get() is called.
    return new DatabaseModule_ProvideTicketsDaoFactory(module, databaseProvider);
  }

  public static TicketsDao provideTicketsDao(DatabaseModule instance,
      PddDatabaseContract database) {
    // Throws on a null result instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideTicketsDao(database));
  }
}
