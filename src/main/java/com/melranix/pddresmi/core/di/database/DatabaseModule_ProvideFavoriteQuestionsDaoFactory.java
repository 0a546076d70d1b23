/*
 * Factory for the favorite-questions DAO binding. It holds the module and a provider of the
 * database, and each get() resolves the database first, then asks the module for the DAO. The
 * static create and provideFavoriteQuestionsDao expose that path without going through an
 * instance.
 */
package com.melranix.pddresmi.core.di.database;

import com.melranix.pddresmi.core.storage.room.PddDatabaseContract;
import com.melranix.pddresmi.core.storage.room.dao.favorite.FavoriteQuestionsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideFavoriteQuestionsDaoFactory implements Factory<FavoriteQuestionsDao> {
  private final DatabaseModule module;

  private final Provider<PddDatabaseContract> databaseProvider;

  public DatabaseModule_ProvideFavoriteQuestionsDaoFactory(DatabaseModule module,
      Provider<PddDatabaseContract> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public FavoriteQuestionsDao get() {
    // Calls databaseProvider.get() on every invocation; whether that yields one shared database
    // depends on the provider passed to create().
    return provideFavoriteQuestionsDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideFavoriteQuestionsDaoFactory create(DatabaseModule module,
      Provider<PddDatabaseContract> databaseProvider) {
    return new DatabaseModule_ProvideFavoriteQuestionsDaoFactory(module, databaseProvider);
  }

  public static FavoriteQuestionsDao provideFavoriteQuestionsDao(DatabaseModule instance,
      PddDatabaseContract database) {
    // checkNotNullFromProvides throws on a null result, so a missing DAO fails here rather than at
    // its point of use.
    return Preconditions.checkNotNullFromProvides(instance.provideFavoriteQuestionsDao(database));
  }
}
