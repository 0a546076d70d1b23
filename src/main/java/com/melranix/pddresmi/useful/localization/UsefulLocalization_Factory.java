/*
 * Supplies UsefulLocalization objects backed by a Prefs provider. Each get call asks the provider
 * for Prefs and passes it to newInstance, producing a new object every time.
 */
package com.melranix.pddresmi.useful.localization;

import com.melranix.pddresmi.core.storage.Prefs;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "nullness",
    "DiamondInitializer",
    "unused"
})
public final class UsefulLocalization_Factory implements Factory<UsefulLocalization> {
  private final Provider<Prefs> prefsProvider;

  public UsefulLocalization_Factory(Provider<Prefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public UsefulLocalization get() {
    return newInstance(prefsProvider.get());
  }

  public static UsefulLocalization_Factory create(Provider<Prefs> prefsProvider) {
    return new UsefulLocalization_Factory(prefsProvider);
  }

  // Lets callers that already hold a Prefs construct one directly, without going through a
  // provider.
  public static UsefulLocalization newInstance(Prefs prefs) {
    return new UsefulLocalization(prefs);
  }
}
