/*
 * Fills the preferences, analytics and localization fields of an ActivatedFragment from Dagger
 * Provider objects held since construction. injectMembers asks each provider for a value once per
 * call and passes it to the matching static setter, which only assigns the field; the setters can
 * also be called directly to set one field.
 */
package com.melranix.pddresmi.payment;

import com.melranix.pddresmi.core.analytics.AnalyticsKit;
import com.melranix.pddresmi.core.storage.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ActivatedFragment_MembersInjector implements MembersInjector<ActivatedFragment> {
  private final Provider<Prefs> prefsProvider;

  private final Provider<AnalyticsKit> analyticsKitProvider;

  private final Provider<PaymentLocalization> localizationProvider;

  // Keeps the providers without calling them, so no dependency is obtained until injectMembers
  // runs.
  public ActivatedFragment_MembersInjector(Provider<Prefs> prefsProvider,
      Provider<AnalyticsKit> analyticsKitProvider,
      Provider<PaymentLocalization> localizationProvider) {
    this.prefsProvider = prefsProvider;
    this.analyticsKitProvider = analyticsKitProvider;
    this.localizationProvider = localizationProvider;
  }

  public static MembersInjector<ActivatedFragment> create(Provider<Prefs> prefsProvider,
      Provider<AnalyticsKit> analyticsKitProvider,
      Provider<PaymentLocalization> localizationProvider) {
    return new ActivatedFragment_MembersInjector(prefsProvider, analyticsKitProvider, localizationProvider);
  }

  @Override
  public void injectMembers(ActivatedFragment instance) {
    // A new get() is made on every injectMembers call; the three assignments are independent, so
    // their order has no effect in this code.
    injectPrefs(instance, prefsProvider.get());
    injectAnalyticsKit(instance, analyticsKitProvider.get());
    injectLocalization(instance, localizationProvider.get());
  }

  public static void injectPrefs(ActivatedFragment instance, Prefs prefs) {
    instance.prefs = prefs;
  }

  public static void injectAnalyticsKit(ActivatedFragment instance, AnalyticsKit analyticsKit) {
    instance.analyticsKit = analyticsKit;
  }

  public static void injectLocalization(ActivatedFragment instance,
      PaymentLocalization localization) {
    instance.localization = localization;
  }
}
