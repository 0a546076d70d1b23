/*
 * Factory behind the Prefs binding: get() fetches a Context from its provider and passes it to the
 * module's providePrefs, while create() and the static providePrefs expose the same path without
 * an instance.
 */
package com.melranix.pddresmi.core.di.database;

import android.content.Context;

import com.melranix.pddresmi.core.storage.Prefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvidePrefsFactory implements Factory<Prefs> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvidePrefsFactory(DatabaseModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Prefs get() {
    return providePrefs(module, contextProvider.get());
  }

  public static DatabaseModule_ProvidePrefsFactory create(DatabaseModule module,
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvidePrefsFactory(module, contextProvider);
  }

  public static Prefs providePrefs(DatabaseModule instance, Context context) {
    // A null from the module method throws at once, so the graph never holds a null Prefs.
    return Preconditions.checkNotNullFromProvides(instance.providePrefs(context));
  }
}
