/*
 * Creates LauncherLocalization objects from a Prefs and a GeneralLocalization. get resolves both
 * providers on every call and passes the results to newInstance, so each call returns a new
 * object.
 */
package com.melranix.pddresmi.launcher;

import com.melranix.pddresmi.core.GeneralLocalization;
import com.melranix.pddresmi.core.storage.Prefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LauncherLocalization_Factory implements Factory<LauncherLocalization> {
  private final Provider<Prefs> prefsProvider;

  private final Provider<GeneralLocalization> generalLocalizationProvider;

  public LauncherLocalization_Factory(Provider<Prefs> prefsProvider,
      Provider<GeneralLocalization> generalLocalizationProvider) {
    this.prefsProvider = prefsProvider;
    this.generalLocalizationProvider = generalLocalizationProvider;
  }

  /**
   * Prefs is resolved before GeneralLocalization, matching the constructor's parameter order.
   */
  @Override
  public LauncherLocalization get() {
    return newInstance(prefsProvider.get(), generalLocalizationProvider.get());
  }

  public static LauncherLocalization_Factory create(Provider<Prefs> prefsProvider,
      Provider<GeneralLocalization> generalLocalizationProvider) {
    return new LauncherLocalization_Factory(prefsProvider, generalLocalizationProvider);
  }

  /**
   * Builds the object directly from ready values, without going through any provider.
   */
  public static LauncherLocalization newInstance(Prefs prefs,
      GeneralLocalization generalLocalization) {
    return new LauncherLocalization(prefs, generalLocalization);
  }
}
