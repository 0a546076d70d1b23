/*
 * Lets the injector create the database binding: get() pulls a Context from its provider and calls
 * the module's provideDatabase, and the static create and provideDatabase offer the same steps to
 * callers that hold the pieces directly.
 */
package com.melranix.pddresmi.core.di.database;

import android.content.Context;

import com.melranix.pddresmi.core.storage.room.PddDatabaseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideDatabaseFactory implements Factory<PddDatabaseContract> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideDatabaseFactory(DatabaseModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PddDatabaseContract get() {
    // The factory caches nothing, so a second get() would build a second database.
    return provideDatabase(module, contextProvider.get());
  }

  public static DatabaseModule_ProvideDatabaseFactory create(DatabaseModule module,
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideDatabaseFactory(module, contextProvider);
  }

  public static PddDatabaseContract provideDatabase(DatabaseModule instance, Context context) {
    // Throws if the module returns null, so a null never enters the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideDatabase(context));
  }
}
