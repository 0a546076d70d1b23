/*
 * Creates TicketsLocalization objects for Dagger from a Prefs and a GeneralLocalization. create
 * stores the two Providers, and each get call pulls a fresh value from both and passes them to
 * newInstance. newInstance calls the constructor directly, so it also works when the two values
 * are already at hand. This factory caches nothing, so whether a single instance is shared depends
 * on the binding's scope.
 */
package com.melranix.pddresmi.tickets;

import com.melranix.pddresmi.core.GeneralLocalization;
import com.melranix.pddresmi.core.storage.Prefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketsLocalization_Factory implements Factory<TicketsLocalization> {
  private final Provider<Prefs> prefsProvider;

  private final Provider<GeneralLocalization> generalLocalizationProvider;

  public TicketsLocalization_Factory(Provider<Prefs> prefsProvider,
      Provider<GeneralLocalization> generalLocalizationProvider) {
    this.prefsProvider = prefsProvider;
    this.generalLocalizationProvider = generalLocalizationProvider;
  }

  @Override
  public TicketsLocalization get() {
    // Prefs is requested before GeneralLocalization, in the constructor's parameter order.
    return newInstance(prefsProvider.get(), generalLocalizationProvider.get());
  }

  public static TicketsLocalization_Factory create(Provider<Prefs> prefsProvider,
      Provider<GeneralLocalization> generalLocalizationProvider) {
    return new TicketsLocalization_Factory(prefsProvider, generalLocalizationProvider);
  }

  public static TicketsLocalization newInstance(Prefs prefs,
      GeneralLocalization generalLocalization) {
    return new TicketsLocalization(prefs, generalLocalization);
  }
}
