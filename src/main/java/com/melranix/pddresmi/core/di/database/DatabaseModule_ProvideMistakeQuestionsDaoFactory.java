/*
 * Factory for the mistake-questions DAO binding. It keeps the module and a database provider, and
 * get() resolves the database before asking the module for the DAO. The static create and
 * provideMistakeQuestionsDao expose the same steps to callers holding the pieces directly.
 */
package com.melranix.pddresmi.core.di.database;

import com.melranix.pddresmi.core.storage.room.PddDatabaseContract;
import com.melranix.pddresmi.core.storage.room.dao.mistake.MistakeQuestionsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideMistakeQuestionsDaoFactory implements Factory<MistakeQuestionsDao> {
  private final DatabaseModule module;

  private final Provider<PddDatabaseContract> databaseProvider;

  public DatabaseModule_ProvideMistakeQuestionsDaoFactory(DatabaseModule module,
      Provider<PddDatabaseContract> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public MistakeQuestionsDao get() {
    // Each call goes through databaseProvider.get(), so the DAO comes from whichever database
    // instance that provider returns.
    return provideMistakeQuestionsDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideMistakeQuestionsDaoFactory create(DatabaseModule module,
      Provider<PddDatabaseContract> databaseProvider) {
    return new DatabaseModule_ProvideMistakeQuestionsDaoFactory(module, databaseProvider);
  }

  public static MistakeQuestionsDao provideMistakeQuestionsDao(DatabaseModule instance,
      PddDatabaseContract database) {
    // checkNotNullFromProvides turns a null result into an immediate exception instead of a later
    // failure.
    return Preconditions.checkNotNullFromProvides(instance.provideMistakeQuestionsDao(database));
  }
}
