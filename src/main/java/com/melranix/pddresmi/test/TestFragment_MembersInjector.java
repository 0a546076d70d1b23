/*
 * Fills the three injected fields of a TestFragment from providers given at construction.
 * injectMembers asks each provider for one value per call and assigns it through the static
 * setters, which can also be called directly with ready values.
 */
package com.melranix.pddresmi.test;

import com.melranix.pddresmi.core.AppLanguage;
import com.melranix.pddresmi.core.analytics.AnalyticsKit;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class TestFragment_MembersInjector implements MembersInjector<TestFragment> {
  private final Provider<TestLocalization> localizationProvider;

  private final Provider<AppLanguage> appLanguageProvider;

  private final Provider<AnalyticsKit> analyticsKitProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public TestFragment_MembersInjector(Provider<TestLocalization> localizationProvider,
      Provider<AppLanguage> appLanguageProvider, Provider<AnalyticsKit> analyticsKitProvider) {
    this.localizationProvider = localizationProvider;
    this.appLanguageProvider = appLanguageProvider;
    this.analyticsKitProvider = analyticsKitProvider;
  }

  public static MembersInjector<TestFragment> create(
      Provider<TestLocalization> localizationProvider, Provider<AppLanguage> appLanguageProvider,
      Provider<AnalyticsKit> analyticsKitProvider) {
    return new TestFragment_MembersInjector(localizationProvider, appLanguageProvider, analyticsKitProvider);
  }

  @Override
  public void injectMembers(TestFragment instance) {
    // Providers are queried in this order on every injection; a provider that returns a new object
    // each time gives each fragment its own instance.
    injectLocalization(instance, localizationProvider.get());
    injectAppLanguage(instance, appLanguageProvider.get());
    injectAnalyticsKit(instance, analyticsKitProvider.get());
  }

  @InjectedFieldSignature("com.melranix.pddresmi.test.TestFragment.localization")
  public static void injectLocalization(TestFragment instance, TestLocalization localization) {
    // Writes the field directly, so these TestFragment fields must stay visible to this package;
    // making them private breaks compilation.
    instance.localization = localization;
  }

  @InjectedFieldSignature("com.melranix.pddresmi.test.TestFragment.appLanguage")
  public static void injectAppLanguage(TestFragment instance, AppLanguage appLanguage) {
    instance.appLanguage = appLanguage;
  }

  @InjectedFieldSignature("com.melranix.pddresmi.test.TestFragment.analyticsKit")
  public static void injectAnalyticsKit(TestFragment instance, AnalyticsKit analyticsKit) {
    instance.analyticsKit = analyticsKit;
  }
}
