/*
 * Supplies ExamQuestionsDao to Dagger by handing the database from its provider to DatabaseModule.
 * get() fetches the database anew on each call, so it is the DoubleCheck wrapper in
 * DaggerDatabaseComponent that keeps one DAO per component; the ExamQuestionsInteractor there
 * receives that DAO.
 */
package com.melranix.pddresmi.core.di.database;

import com.melranix.pddresmi.core.storage.room.PddDatabaseContract;
import com.melranix.pddresmi.core.storage.room.dao.exam.ExamQuestionsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideExamQuestionsDaoFactory implements Factory<ExamQuestionsDao> {
  private final DatabaseModule module;

  private final Provider<PddDatabaseContract> databaseProvider;

  public DatabaseModule_ProvideExamQuestionsDaoFactory(DatabaseModule module,
      Provider<PddDatabaseContract> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ExamQuestionsDao get() {
    return provideExamQuestionsDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideExamQuestionsDaoFactory create(DatabaseModule module,
      Provider<PddDatabaseContract> databaseProvider) {
    return new DatabaseModule_ProvideExamQuestionsDaoFactory(module, databaseProvider);
  }

  /**
   * Callable without building a factory; if the module returns null, checkNotNullFromProvides
   * throws a NullPointerException instead.
   */
  public static ExamQuestionsDao provideExamQuestionsDao(DatabaseModule instance,
      PddDatabaseContract database) {
    return Preconditions.checkNotNullFromProvides(instance.provideExamQuestionsDao(database));
  }
}
