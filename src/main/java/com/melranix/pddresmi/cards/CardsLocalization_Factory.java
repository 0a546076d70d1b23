/*
 * Builds a CardsLocalization from the current Prefs and GeneralLocalization providers. Every get
 * call resolves both providers and constructs a new instance through newInstance.
 */
package com.melranix.pddresmi.cards;

import com.melranix.pddresmi.core.GeneralLocalization;
import com.melranix.pddresmi.core.storage.Prefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardsLocalization_Factory implements Factory<CardsLocalization> {
  private final Provider<Prefs> prefsProvider;

  private final Provider<GeneralLocalization> generalLocalizationProvider;

  public CardsLocalization_Factory(Provider<Prefs> prefsProvider,
      Provider<GeneralLocalization> generalLocalizationProvider) {
    this.prefsProvider = prefsProvider;
    this.generalLocalizationProvider = generalLocalizationProvider;
  }

  @Override
  public CardsLocalization get() {
    // Providers are read on each call, not cached, so repeated calls give separate objects.
    return newInstance(prefsProvider.get(), generalLocalizationProvider.get());
  }

  public static CardsLocalization_Factory create(Provider<Prefs> prefsProvider,
      Provider<GeneralLocalization> generalLocalizationProvider) {
    return new CardsLocalization_Factory(prefsProvider, generalLocalizationProvider);
  }

  /**
   * Lets the object be built directly from ready values, without Providers.
   */
  public static CardsLocalization newInstance(Prefs prefs,
      GeneralLocalization generalLocalization) {
    return new CardsLocalization(prefs, generalLocalization);
  }
}
