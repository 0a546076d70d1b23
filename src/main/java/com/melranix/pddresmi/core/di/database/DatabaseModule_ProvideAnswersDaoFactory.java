/*
 * Supplies AnswersDao to Dagger by asking DatabaseModule for it from the database. get() reads the
 * database provider on every call and creates nothing of its own; DaggerDatabaseComponent wraps
 * this factory in DoubleCheck, so there get() runs only once per component.
 */
package com.melranix.pddresmi.core.di.database;

import com.melranix.pddresmi.core.storage.room.PddDatabaseContract;
import com.melranix.pddresmi.core.storage.room.dao.AnswersDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideAnswersDaoFactory implements Factory<AnswersDao> {
  private final DatabaseModule module;

  private final Provider<PddDatabaseContract> databaseProvider;

  public DatabaseModule_ProvideAnswersDaoFactory(DatabaseModule module,
      Provider<PddDatabaseContract> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AnswersDao get() {
    return provideAnswersDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideAnswersDaoFactory create(DatabaseModule module,
      Provider<PddDatabaseContract> databaseProvider) {
    return new DatabaseModule_ProvideAnswersDaoFactory(module, databaseProvider);
  }

  /**
   * Static entry point usable without a factory instance; a null from the module becomes a
   * NullPointerException instead of a null DAO.
   */
  public static AnswersDao provideAnswersDao(DatabaseModule instance, PddDatabaseContract database) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnswersDao(database));
  }
}
