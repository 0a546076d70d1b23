/*
 * Factory for the mistake-tickets DAO binding. It holds the module and a provider of the database;
 * each get() resolves the database, then delegates to the module's provideMistakeTicketsDao.
 * create() only builds the factory and touches no database until get() is called.
 */
package com.melranix.pddresmi.core.di.database;

import com.melranix.pddresmi.core.storage.room.PddDatabaseContract;
import com.melranix.pddresmi.core.storage.room.dao.mistake.MistakeTicketsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideMistakeTicketsDaoFactory implements Factory<MistakeTicketsDao> {
  private final DatabaseModule module;

  private final Provider<PddDatabaseContract> databaseProvider;

  public DatabaseModule_ProvideMistakeTicketsDaoFactory(DatabaseModule module,
      Provider<PddDatabaseContract> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public MistakeTicketsDao get() {
    // The database is resolved per call and passed straight to the static helper.
    return provideMistakeTicketsDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideMistakeTicketsDaoFactory create(DatabaseModule module,
      Provider<PddDatabaseContract> databaseProvider) {
    return new DatabaseModule_ProvideMistakeTicketsDaoFactory(module, databaseProvider);
  }

  public static MistakeTicketsDao provideMistakeTicketsDao(DatabaseModule instance,
      PddDatabaseContract database) {
    // A null from the module throws here, keeping nulls out of the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideMistakeTicketsDao(database));
  }
}
