/*
 * Creates GeneralLocalizationImpl from Prefs. create wraps a Prefs provider, and each get() asks
 * that provider for Prefs and builds a new instance through newInstance. Callers that already hold
 * a Prefs can call newInstance directly.
 */
package com.melranix.pddresmi.core;

import com.melranix.pddresmi.core.storage.Prefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeneralLocalizationImpl_Factory implements Factory<GeneralLocalizationImpl> {
  private final Provider<Prefs> prefsProvider;

  public GeneralLocalizationImpl_Factory(Provider<Prefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public GeneralLocalizationImpl get() {
    return newInstance(prefsProvider.get());
  }

  public static GeneralLocalizationImpl_Factory create(Provider<Prefs> prefsProvider) {
    return new GeneralLocalizationImpl_Factory(prefsProvider);
  }

  public static GeneralLocalizationImpl newInstance(Prefs prefs) {
    return new GeneralLocalizationImpl(prefs);
  }
}
