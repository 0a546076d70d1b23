/*
 * Assigns a UsefulFragment's three injected fields from providers held since construction.
 * injectMembers pulls one value from each provider on every call and writes it through the static
 * inject methods. Those methods can also be called alone to set a single field without a provider.
 */
package com.melranix.pddresmi.useful;

import com.melranix.pddresmi.core.AppLanguage;
import com.melranix.pddresmi.core.analytics.AnalyticsKit;
import com.melranix.pddresmi.useful.localization.UsefulLocalization;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UsefulFragment_MembersInjector implements MembersInjector<UsefulFragment> {
  private final Provider<AppLanguage> appLanguageProvider;

  private final Provider<UsefulLocalization> usefulLocalizationProvider;

  private final Provider<AnalyticsKit> analyticsKitProvider;

  public UsefulFragment_MembersInjector(
      Provider<AppLanguage> appLanguageProvider,
      Provider<UsefulLocalization> usefulLocalizationProvider,
      Provider<AnalyticsKit> analyticsKitProvider) {
    this.appLanguageProvider = appLanguageProvider;
    this.usefulLocalizationProvider = usefulLocalizationProvider;
    this.analyticsKitProvider = analyticsKitProvider;
  }

  public static MembersInjector<UsefulFragment> create(
      Provider<AppLanguage> appLanguageProvider,
      Provider<UsefulLocalization> usefulLocalizationProvider,
      Provider<AnalyticsKit> analyticsKitProvider) {
    return new UsefulFragment_MembersInjector(appLanguageProvider, usefulLocalizationProvider, analyticsKitProvider);
  }

  @Override
  public void injectMembers(UsefulFragment instance) {
    // get() runs once per injection, so each fragment receives whatever the provider yields at
    // that moment, new or shared.
    injectAppLanguage(instance, appLanguageProvider.get());
    injectUsefulLocalization(instance, usefulLocalizationProvider.get());
    injectAnalyticsKit(instance, analyticsKitProvider.get());
  }

  /**
   * Writes the field directly, so appLanguage, usefulLocalization and analyticsKit on
   * UsefulFragment must stay non-private and visible to this package.
   */
  public static void injectAppLanguage(UsefulFragment instance, AppLanguage appLanguage) {
    instance.appLanguage = appLanguage;
  }

  public static void injectUsefulLocalization(UsefulFragment instance,
      UsefulLocalization usefulLocalization) {
    instance.usefulLocalization = usefulLocalization;
  }

  public static void injectAnalyticsKit(UsefulFragment instance, AnalyticsKit analyticsKit) {
    instance.analyticsKit = analyticsKit;
  }
}
