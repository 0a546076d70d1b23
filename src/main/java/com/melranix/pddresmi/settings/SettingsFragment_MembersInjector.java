/*
 * Fills the five dependency fields of a SettingsFragment. It can do this all at once from
 * providers held by an instance, or one field at a time through static setters that need no
 * instance. injectMembers asks each provider for a value on every call and assigns it straight to
 * the fragment's field, so those fields must be visible from this package. Whether values are
 * shared between fragments depends on the providers.
 */
package com.melranix.pddresmi.settings;

import com.melranix.pddresmi.core.AppLanguage;
import com.melranix.pddresmi.core.analytics.AnalyticsKit;
import com.melranix.pddresmi.core.mediators.SettingsMediator;
import com.melranix.pddresmi.core.storage.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<AnalyticsKit> analyticsKitProvider;

  private final Provider<SettingsMediator> settingsMediatorProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<SettingsLocalization> localizationProvider;

  private final Provider<AppLanguage> appLanguageProvider;

  public SettingsFragment_MembersInjector(Provider<AnalyticsKit> analyticsKitProvider,
      Provider<SettingsMediator> settingsMediatorProvider, Provider<Prefs> prefsProvider,
      Provider<SettingsLocalization> localizationProvider,
      Provider<AppLanguage> appLanguageProvider) {
    // The providers are only stored here; nothing is resolved until injectMembers runs.
    this.analyticsKitProvider = analyticsKitProvider;
    this.settingsMediatorProvider = settingsMediatorProvider;
    this.prefsProvider = prefsProvider;
    this.localizationProvider = localizationProvider;
    this.appLanguageProvider = appLanguageProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<AnalyticsKit> analyticsKitProvider, Provider<SettingsMediator> settingsMediatorProvider,
      Provider<Prefs> prefsProvider, Provider<SettingsLocalization> localizationProvider,
      Provider<AppLanguage> appLanguageProvider) {
    return new SettingsFragment_MembersInjector(analyticsKitProvider, settingsMediatorProvider, prefsProvider, localizationProvider, appLanguageProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // Providers are read in this fixed order. If one throws, the fields before it are already
    // assigned and the rest keep their previous values.
    injectAnalyticsKit(instance, analyticsKitProvider.get());
    injectSettingsMediator(instance, settingsMediatorProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectLocalization(instance, localizationProvider.get());
    injectAppLanguage(instance, appLanguageProvider.get());
  }

  public static void injectAnalyticsKit(SettingsFragment instance, AnalyticsKit analyticsKit) {
    // The static setters assign without a null check, so passing null leaves the field null.
    instance.analyticsKit = analyticsKit;
  }

  public static void injectSettingsMediator(SettingsFragment instance,
      SettingsMediator settingsMediator) {
    instance.settingsMediator = settingsMediator;
  }

  public static void injectPrefs(SettingsFragment instance, Prefs prefs) {
    instance.prefs = prefs;
  }

  public static void injectLocalization(SettingsFragment instance,
      SettingsLocalization localization) {
    instance.localization = localization;
  }

  public static void injectAppLanguage(SettingsFragment instance, AppLanguage appLanguage) {
    instance.appLanguage = appLanguage;
  }
}
