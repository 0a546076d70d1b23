/*
 * Creates SettingsLocalization objects from a Prefs and a GeneralLocalization. get pulls both
 * values from providers, while newInstance takes them directly from the caller.
 */
package com.melranix.pddresmi.settings;

import com.melranix.pddresmi.core.GeneralLocalization;
import com.melranix.pddresmi.core.storage.Prefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsLocalization_Factory implements Factory<SettingsLocalization> {
  private final Provider<Prefs> prefsProvider;

  private final Provider<GeneralLocalization> generalLocalizationProvider;

  public SettingsLocalization_Factory(Provider<Prefs> prefsProvider,
      Provider<GeneralLocalization> generalLocalizationProvider) {
    this.prefsProvider = prefsProvider;
    this.generalLocalizationProvider = generalLocalizationProvider;
  }

  @Override
  public SettingsLocalization get() {
    // Asks both providers on every call and returns a new SettingsLocalization each time, so no
    // instance is cached here.
    return newInstance(prefsProvider.get(), generalLocalizationProvider.get());
  }

  public static SettingsLocalization_Factory create(Provider<Prefs> prefsProvider,
      Provider<GeneralLocalization> generalLocalizationProvider) {
    return new SettingsLocalization_Factory(prefsProvider, generalLocalizationProvider);
  }

  public static SettingsLocalization newInstance(Prefs prefs,
      GeneralLocalization generalLocalization) {
    // Skips the providers for callers that already hold both values.
    return new SettingsLocalization(prefs, generalLocalization);
  }
}
