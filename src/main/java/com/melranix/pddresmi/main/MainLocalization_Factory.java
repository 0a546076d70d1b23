/*
 * Builds MainLocalization for Dagger from a Prefs and a GeneralLocalization. get resolves both
 * providers, Prefs first, and passes the results to newInstance, so each call yields a separate
 * MainLocalization. create offers a static way to obtain the factory itself.
 */
package com.melranix.pddresmi.main;

import com.melranix.pddresmi.core.GeneralLocalization;
import com.melranix.pddresmi.core.storage.Prefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainLocalization_Factory implements Factory<MainLocalization> {
  private final Provider<Prefs> prefsProvider;

  private final Provider<GeneralLocalization> generalLocalizationProvider;

  public MainLocalization_Factory(Provider<Prefs> prefsProvider,
      Provider<GeneralLocalization> generalLocalizationProvider) {
    this.prefsProvider = prefsProvider;
    this.generalLocalizationProvider = generalLocalizationProvider;
  }

  @Override
  public MainLocalization get() {
    return newInstance(prefsProvider.get(), generalLocalizationProvider.get());
  }

  public static MainLocalization_Factory create(Provider<Prefs> prefsProvider,
      Provider<GeneralLocalization> generalLocalizationProvider) {
    return new MainLocalization_Factory(prefsProvider, generalLocalizationProvider);
  }

  /**
   * Lets code that already holds both dependencies build a MainLocalization without going through
   * any provider.
   */
  public static MainLocalization newInstance(Prefs prefs,
      GeneralLocalization generalLocalization) {
    return new MainLocalization(prefs, generalLocalization);
  }
}
