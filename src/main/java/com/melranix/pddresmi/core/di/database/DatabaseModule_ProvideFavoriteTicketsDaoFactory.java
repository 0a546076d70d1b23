/*
 * Factory for the favorite-tickets DAO binding. It keeps the module and a database provider; get()
 * obtains the database, then delegates to the module's provideFavoriteTicketsDao. The static
 * helpers repeat that path for callers that already hold a module and database.
 */
package com.melranix.pddresmi.core.di.database;

import com.melranix.pddresmi.core.storage.room.PddDatabaseContract;
import com.melranix.pddresmi.core.storage.room.dao.favorite.FavoriteTicketsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideFavoriteTicketsDaoFactory implements Factory<FavoriteTicketsDao> {
  private final DatabaseModule module;

  private final Provider<PddDatabaseContract> databaseProvider;

  public DatabaseModule_ProvideFavoriteTicketsDaoFactory(DatabaseModule module,
      Provider<PddDatabaseContract> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public FavoriteTicketsDao get() {
    // The database is fetched from the provider each time get() runs, before the module is called.
    return provideFavoriteTicketsDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideFavoriteTicketsDaoFactory create(DatabaseModule module,
      Provider<PddDatabaseContract> databaseProvider) {
    return new DatabaseModule_ProvideFavoriteTicketsDaoFactory(module, databaseProvider);
  }

  public static FavoriteTicketsDao provideFavoriteTicketsDao(DatabaseModule instance,
      PddDatabaseContract database) {
    // A null from the module method throws here instead of being handed to injected classes.
    return Preconditions.checkNotNullFromProvides(instance.provideFavoriteTicketsDao(database));
  }
}
