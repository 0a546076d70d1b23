/*
 * Factory for the base questions DAO. It keeps the module and a database provider, and get()
 * resolves the database before delegating to the module's provideQuestionsDao. The static helpers
 * repeat that path for callers that hold the pieces directly.
 */
package com.melranix.pddresmi.core.di.database;

import com.melranix.pddresmi.core.storage.room.PddDatabaseContract;
import com.melranix.pddresmi.core.storage.room.dao.QuestionsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideQuestionsDaoFactory implements Factory<QuestionsDao> {
  private final DatabaseModule module;

  private final Provider<PddDatabaseContract> databaseProvider;

  public DatabaseModule_ProvideQuestionsDaoFactory(DatabaseModule module,
      Provider<PddDatabaseContract> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public QuestionsDao get() {
    return provideQuestionsDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideQuestionsDaoFactory create(DatabaseModule module,
      Provider<PddDatabaseContract> databaseProvider) {
    return new DatabaseModule_ProvideQuestionsDaoFactory(module, databaseProvider);
  }

  public static QuestionsDao provideQuestionsDao(DatabaseModule instance,
      PddDatabaseContract database) {
    // Throws when the module returns null, so a null DAO never reaches injected classes.
    return Preconditions.checkNotNullFromProvides(instance.provideQuestionsDao(database));
  }
}
