/*
 * Supplies TestLocalization objects built from a Prefs provider and a GeneralLocalization
 * provider. get() pulls one value from each provider and passes them to newInstance, so every call
 * yields a new TestLocalization; newInstance can be used directly when both values are already at
 * hand.
 */
package com.melranix.pddresmi.test;

import com.melranix.pddresmi.core.GeneralLocalization;
import com.melranix.pddresmi.core.storage.Prefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TestLocalization_Factory implements Factory<TestLocalization> {
  private final Provider<Prefs> prefsProvider;

  private final Provider<GeneralLocalization> generalLocalizationProvider;

  public TestLocalization_Factory(Provider<Prefs> prefsProvider,
      Provider<GeneralLocalization> generalLocalizationProvider) {
    this.prefsProvider = prefsProvider;
    this.generalLocalizationProvider = generalLocalizationProvider;
  }

  @Override
  public TestLocalization get() {
    // Prefs is fetched before the general localization, matching the constructor's argument order.
    return newInstance(prefsProvider.get(), generalLocalizationProvider.get());
  }

  public static TestLocalization_Factory create(Provider<Prefs> prefsProvider,
      Provider<GeneralLocalization> generalLocalizationProvider) {
    return new TestLocalization_Factory(prefsProvider, generalLocalizationProvider);
  }

  public static TestLocalization newInstance(Prefs prefs, GeneralLocalization generalLocalization) {
    return new TestLocalization(prefs, generalLocalization);
  }
}
