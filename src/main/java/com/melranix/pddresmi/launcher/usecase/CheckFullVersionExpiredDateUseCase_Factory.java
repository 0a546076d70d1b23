/*
 * Supplies CheckFullVersionExpiredDateUseCase instances to Dagger. Each call of get asks the
 * stored Prefs provider for a value and passes it to newInstance, so every call builds a separate
 * use case.
 */
package com.melranix.pddresmi.launcher.usecase;

import com.melranix.pddresmi.core.storage.Prefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckFullVersionExpiredDateUseCase_Factory implements Factory<CheckFullVersionExpiredDateUseCase> {
  private final Provider<Prefs> prefsProvider;

  public CheckFullVersionExpiredDateUseCase_Factory(Provider<Prefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public CheckFullVersionExpiredDateUseCase get() {
    return newInstance(prefsProvider.get());
  }

  public static CheckFullVersionExpiredDateUseCase_Factory create(Provider<Prefs> prefsProvider) {
    return new CheckFullVersionExpiredDateUseCase_Factory(prefsProvider);
  }

  /**
   * Static construction path for callers that already hold a resolved Prefs.
   */
  public static CheckFullVersionExpiredDateUseCase newInstance(Prefs prefs) {
    return new CheckFullVersionExpiredDateUseCase(prefs);
  }
}
