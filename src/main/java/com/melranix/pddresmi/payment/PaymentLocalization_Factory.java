/*
 * Produces PaymentLocalization objects from a Prefs provider and a GeneralLocalization provider.
 * get asks both providers for a value on every call and passes the values to newInstance.
 * newInstance constructs a new PaymentLocalization each time, so any sharing of one instance has
 * to come from the caller.
 */
package com.melranix.pddresmi.payment;

import com.melranix.pddresmi.core.GeneralLocalization;
import com.melranix.pddresmi.core.storage.Prefs;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentLocalization_Factory implements Factory<PaymentLocalization> {
  private final Provider<Prefs> prefsProvider;

  private final Provider<GeneralLocalization> generalLocalizationProvider;

  public PaymentLocalization_Factory(Provider<Prefs> prefsProvider,
      Provider<GeneralLocalization> generalLocalizationProvider) {
    this.prefsProvider = prefsProvider;
    this.generalLocalizationProvider = generalLocalizationProvider;
  }

  @Override
  public PaymentLocalization get() {
    return newInstance(prefsProvider.get(), generalLocalizationProvider.get());
  }

  public static PaymentLocalization_Factory create(Provider<Prefs> prefsProvider,
      Provider<GeneralLocalization> generalLocalizationProvider) {
    return new PaymentLocalization_Factory(prefsProvider, generalLocalizationProvider);
  }

  // Builds directly from given values without providers, in the constructor's argument order:
  // prefs, then the general localization.
  public static PaymentLocalization newInstance(Prefs prefs,
      GeneralLocalization generalLocalization) {
    return new PaymentLocalization(prefs, generalLocalization);
  }
}
