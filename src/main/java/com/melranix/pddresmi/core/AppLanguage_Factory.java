/*
 * Creates AppLanguage objects from Prefs. get() pulls a Prefs from the provider on each call and
 * passes it to newInstance, which calls the constructor, so every get() returns a new AppLanguage.
 */
package com.melranix.pddresmi.core;

import com.melranix.pddresmi.core.storage.Prefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppLanguage_Factory implements Factory<AppLanguage> {
  private final Provider<Prefs> prefsProvider;

  public AppLanguage_Factory(Provider<Prefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public AppLanguage get() {
    return newInstance(prefsProvider.get());
  }

  public static AppLanguage_Factory create(Provider<Prefs> prefsProvider) {
    return new AppLanguage_Factory(prefsProvider);
  }

  public static AppLanguage newInstance(Prefs prefs) {
    return new AppLanguage(prefs);
  }
}
