/*
 * Fills the five dependency fields of an AboutAppFragment from Dagger providers. The constructor,
 * or create, stores one Provider per field. injectMembers then asks each provider for a value and
 * passes it to the matching static inject method, which writes the field directly. Those static
 * methods can also be called alone to set a single field. Nothing is cached here, so every
 * injectMembers call runs get() on all five providers again.
 */
package com.melranix.pddresmi.settings.aboutapp;

import com.melranix.pddresmi.core.AppLanguage;
import com.melranix.pddresmi.core.analytics.AnalyticsKit;
import com.melranix.pddresmi.core.storage.Prefs;
import com.melranix.pddresmi.core.storage.room.PddDatabaseContract;
import com.melranix.pddresmi.settings.SettingsLocalization;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AboutAppFragment_MembersInjector implements MembersInjector<AboutAppFragment> {
  /**
   * The provider is kept rather than its value, so the value is fetched only when injectMembers
   * runs, not when this injector is built.
   */
  private final Provider<SettingsLocalization> localizationProvider;

  private final Provider<AppLanguage> appLanguageProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<PddDatabaseContract> appDatabaseProvider;

  private final Provider<AnalyticsKit> analyticsProvider;

  public AboutAppFragment_MembersInjector(Provider<SettingsLocalization> localizationProvider,
      Provider<AppLanguage> appLanguageProvider, Provider<Prefs> prefsProvider,
      Provider<PddDatabaseContract> appDatabaseProvider,
      Provider<AnalyticsKit> analyticsProvider) {
    this.localizationProvider = localizationProvider;
    this.appLanguageProvider = appLanguageProvider;
    this.prefsProvider = prefsProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Static factory that returns the same object the constructor builds, typed as the
   * MembersInjector interface so callers need not name this class.
   */
  public static MembersInjector<AboutAppFragment> create(
      Provider<SettingsLocalization> localizationProvider,
      Provider<AppLanguage> appLanguageProvider, Provider<Prefs> prefsProvider,
      Provider<PddDatabaseContract> appDatabaseProvider,
      Provider<AnalyticsKit> analyticsProvider) {
    return new AboutAppFragment_MembersInjector(localizationProvider, appLanguageProvider,
        prefsProvider, appDatabaseProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(AboutAppFragment instance) {
    injectLocalization(instance, localizationProvider.get());
    injectAppLanguage(instance, appLanguageProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectAppDatabase(instance, appDatabaseProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * The annotation names the fully qualified field this method writes. Because the field is
   * assigned directly rather than through a setter, it must not be private.
   */
  @InjectedFieldSignature("com.melranix.pddresmi.settings.aboutapp.AboutAppFragment.localization")
  public static void injectLocalization(AboutAppFragment instance,
      SettingsLocalization localization) {
    instance.localization = localization;
  }

  @InjectedFieldSignature("com.melranix.pddresmi.settings.aboutapp.AboutAppFragment.appLanguage")
  public static void injectAppLanguage(AboutAppFragment instance, AppLanguage appLanguage) {
    instance.appLanguage = appLanguage;
  }

  @InjectedFieldSignature("com.melranix.pddresmi.settings.aboutapp.AboutAppFragment.prefs")
  public static void injectPrefs(AboutAppFragment instance, Prefs prefs) {
    instance.prefs = prefs;
  }

  @InjectedFieldSignature("com.melranix.pddresmi.settings.aboutapp.AboutAppFragment.appDatabase")
  public static void injectAppDatabase(AboutAppFragment instance, PddDatabaseContract appDatabase) {
    instance.appDatabase = appDatabase;
  }

  @InjectedFieldSignature("com.melranix.pddresmi.settings.aboutapp.AboutAppFragment.analytics")
  public static void injectAnalytics(AboutAppFragment instance, AnalyticsKit analytics) {
    instance.analytics = analytics;
  }
}
