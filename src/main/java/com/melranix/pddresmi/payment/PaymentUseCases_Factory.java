/*
 * Produces a new PaymentUseCases on every get call from the current value of the Prefs provider;
 * newInstance does the same from a Prefs passed in directly.
 */
package com.melranix.pddresmi.payment;

import com.melranix.pddresmi.core.storage.Prefs;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentUseCases_Factory implements Factory<PaymentUseCases> {
  private final Provider<Prefs> prefsProvider;

  public PaymentUseCases_Factory(Provider<Prefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public PaymentUseCases get() {
    return newInstance(prefsProvider.get());
  }

  // Only wraps the constructor; it stores the provider and does not call it yet.
  public static PaymentUseCases_Factory create(Provider<Prefs> prefsProvider) {
    return new PaymentUseCases_Factory(prefsProvider);
  }

  public static PaymentUseCases newInstance(Prefs prefs) {
    return new PaymentUseCases(prefs);
  }
}
