/*
 * Factory for the mistake-answers DAO binding. It stores the module and a provider of the
 * database, and each get() first resolves the database, then has the module return the DAO.
 * create() only wires the two pieces; no database access happens until get() is called.
 */
package com.melranix.pddresmi.core.di.database;

import com.melranix.pddresmi.core.storage.room.PddDatabaseContract;
import com.melranix.pddresmi.core.storage.room.dao.mistake.MistakeAnswersDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideMistakeAnswersDaoFactory implements Factory<MistakeAnswersDao> {
  private final DatabaseModule module;

  private final Provider<PddDatabaseContract> databaseProvider;

  public DatabaseModule_ProvideMistakeAnswersDaoFactory(DatabaseModule module,
      Provider<PddDatabaseContract> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public MistakeAnswersDao get() {
    // Resolves the database through the provider on each call, then delegates to the static helper
    // below.
    return provideMistakeAnswersDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideMistakeAnswersDaoFactory create(DatabaseModule module,
      Provider<PddDatabaseContract> databaseProvider) {
    return new DatabaseModule_ProvideMistakeAnswersDaoFactory(module, databaseProvider);
  }

  public static MistakeAnswersDao provideMistakeAnswersDao(DatabaseModule instance,
      PddDatabaseContract database) {
    // Throws on a null result, so a null DAO never reaches classes injected with it.
    return Preconditions.checkNotNullFromProvides(instance.provideMistakeAnswersDao(database));
  }
}
