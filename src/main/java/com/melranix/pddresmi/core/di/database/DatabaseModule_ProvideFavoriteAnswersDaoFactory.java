/*
 * Supplies FavoriteAnswersDao to Dagger by giving the database from its provider to
 * DatabaseModule. get() does no caching and reads the provider each time; DaggerDatabaseComponent
 * wraps it in DoubleCheck, so one DAO is shared by the favorite tickets, questions and answers
 * interactors of a component.
 */
package com.melranix.pddresmi.core.di.database;

import com.melranix.pddresmi.core.storage.room.PddDatabaseContract;
import com.melranix.pddresmi.core.storage.room.dao.favorite.FavoriteAnswersDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideFavoriteAnswersDaoFactory implements Factory<FavoriteAnswersDao> {
  private final DatabaseModule module;

  private final Provider<PddDatabaseContract> databaseProvider;

  public DatabaseModule_ProvideFavoriteAnswersDaoFactory(DatabaseModule module,
      Provider<PddDatabaseContract> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public FavoriteAnswersDao get() {
    return provideFavoriteAnswersDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideFavoriteAnswersDaoFactory create(DatabaseModule module,
      Provider<PddDatabaseContract> databaseProvider) {
    return new DatabaseModule_ProvideFavoriteAnswersDaoFactory(module, databaseProvider);
  }

  /**
   * Usable without a factory instance; a null DAO from the module throws a NullPointerException
   * here instead of passing on.
   */
  public static FavoriteAnswersDao provideFavoriteAnswersDao(DatabaseModule instance,
      PddDatabaseContract database) {
    return Preconditions.checkNotNullFromProvides(instance.provideFavoriteAnswersDao(database));
  }
}
