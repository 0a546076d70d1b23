/*
 * Creates AutodromLessonsLocalization objects from a Prefs and a GeneralLocalization supplied by
 * providers. get pulls one value from each provider and passes both to newInstance. newInstance
 * always calls the constructor, so every get returns a new object.
 */
package com.melranix.pddresmi.cards.autodrom;

import com.melranix.pddresmi.core.GeneralLocalization;
import com.melranix.pddresmi.core.storage.Prefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AutodromLessonsLocalization_Factory implements Factory<AutodromLessonsLocalization> {
  private final Provider<Prefs> prefsProvider;

  private final Provider<GeneralLocalization> generalLocalizationProvider;

  public AutodromLessonsLocalization_Factory(Provider<Prefs> prefsProvider,
      Provider<GeneralLocalization> generalLocalizationProvider) {
    this.prefsProvider = prefsProvider;
    this.generalLocalizationProvider = generalLocalizationProvider;
  }

  @Override
  public AutodromLessonsLocalization get() {
    return newInstance(prefsProvider.get(), generalLocalizationProvider.get());
  }

  public static AutodromLessonsLocalization_Factory create(Provider<Prefs> prefsProvider,
      Provider<GeneralLocalization> generalLocalizationProvider) {
    return new AutodromLessonsLocalization_Factory(prefsProvider, generalLocalizationProvider);
  }

  /**
   * Can be called directly with ready values, bypassing the providers.
   */
  public static AutodromLessonsLocalization newInstance(Prefs prefs,
      GeneralLocalization generalLocalization) {
    return new AutodromLessonsLocalization(prefs, generalLocalization);
  }
}
