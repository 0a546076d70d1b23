/*
 * Supplies ExamAnswersDao to Dagger by passing the database from its provider to DatabaseModule.
 * Each get() call reads the provider again, and caching is left to the DoubleCheck wrapper that
 * DaggerDatabaseComponent puts around this factory, so the DAO is made once per component.
 */
package com.melranix.pddresmi.core.di.database;

import com.melranix.pddresmi.core.storage.room.PddDatabaseContract;
import com.melranix.pddresmi.core.storage.room.dao.exam.ExamAnswersDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideExamAnswersDaoFactory implements Factory<ExamAnswersDao> {
  private final DatabaseModule module;

  private final Provider<PddDatabaseContract> databaseProvider;

  public DatabaseModule_ProvideExamAnswersDaoFactory(DatabaseModule module,
      Provider<PddDatabaseContract> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ExamAnswersDao get() {
    return provideExamAnswersDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideExamAnswersDaoFactory create(DatabaseModule module,
      Provider<PddDatabaseContract> databaseProvider) {
    return new DatabaseModule_ProvideExamAnswersDaoFactory(module, databaseProvider);
  }

  /**
   * Static path that works without a factory instance; a null result from the module throws a
   * NullPointerException rather than reaching callers.
   */
  public static ExamAnswersDao provideExamAnswersDao(DatabaseModule instance,
      PddDatabaseContract database) {
    return Preconditions.checkNotNullFromProvides(instance.provideExamAnswersDao(database));
  }
}
