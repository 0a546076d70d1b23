/*
 * Fills MainActivity's injectable fields with values from six Providers: AppLanguage, Prefs,
 * LauncherMediator, MainLocalization, TicketsMediator and AnalyticsKit. The constructor or create
 * stores the providers. injectMembers then resolves each provider and assigns its value through a
 * static inject method that writes straight to the activity's field. Because this class writes
 * those fields directly, they cannot be private in MainActivity, and they stay unset until
 * injectMembers has run on that instance.
 */
package com.melranix.pddresmi.main;

import com.melranix.pddresmi.core.AppLanguage;
import com.melranix.pddresmi.core.analytics.AnalyticsKit;
import com.melranix.pddresmi.core.mediators.LauncherMediator;
import com.melranix.pddresmi.core.mediators.TicketsMediator;
import com.melranix.pddresmi.core.storage.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<AppLanguage> appLanguageProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<LauncherMediator> launcherMediatorProvider;

  private final Provider<MainLocalization> localizationProvider;

  private final Provider<TicketsMediator> ticketsMediatorProvider;

  private final Provider<AnalyticsKit> analyticsKitProvider;

  public MainActivity_MembersInjector(Provider<AppLanguage> appLanguageProvider,
      Provider<Prefs> prefsProvider, Provider<LauncherMediator> launcherMediatorProvider,
      Provider<MainLocalization> localizationProvider,
      Provider<TicketsMediator> ticketsMediatorProvider,
      Provider<AnalyticsKit> analyticsKitProvider) {
    this.appLanguageProvider = appLanguageProvider;
    this.prefsProvider = prefsProvider;
    this.launcherMediatorProvider = launcherMediatorProvider;
    this.localizationProvider = localizationProvider;
    this.ticketsMediatorProvider = ticketsMediatorProvider;
    this.analyticsKitProvider = analyticsKitProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<AppLanguage> appLanguageProvider,
      Provider<Prefs> prefsProvider, Provider<LauncherMediator> launcherMediatorProvider,
      Provider<MainLocalization> localizationProvider,
      Provider<TicketsMediator> ticketsMediatorProvider,
      Provider<AnalyticsKit> analyticsKitProvider) {
    return new MainActivity_MembersInjector(appLanguageProvider, prefsProvider, launcherMediatorProvider, localizationProvider, ticketsMediatorProvider, analyticsKitProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Assignment order is fixed, from app language first to analytics last, and each provider is
    // asked exactly once per call. Injecting the same activity twice therefore overwrites every
    // field with whatever the providers return the second time.
    injectAppLanguage(instance, appLanguageProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectLauncherMediator(instance, launcherMediatorProvider.get());
    injectLocalization(instance, localizationProvider.get());
    injectTicketsMediator(instance, ticketsMediatorProvider.get());
    injectAnalyticsKit(instance, analyticsKitProvider.get());
  }

  /**
   * Each static injector is public, so a single field can be set on its own without resolving any
   * of the other providers.
   */
  public static void injectAppLanguage(MainActivity instance, AppLanguage appLanguage) {
    instance.appLanguage = appLanguage;
  }

  public static void injectPrefs(MainActivity instance, Prefs prefs) {
    instance.prefs = prefs;
  }

  public static void injectLauncherMediator(MainActivity instance,
      LauncherMediator launcherMediator) {
    instance.launcherMediator = launcherMediator;
  }

  public static void injectLocalization(MainActivity instance, MainLocalization localization) {
    instance.localization = localization;
  }

  public static void injectTicketsMediator(MainActivity instance,
      TicketsMediator ticketsMediator) {
    instance.ticketsMediator = ticketsMediator;
  }

  public static void injectAnalyticsKit(MainActivity instance, AnalyticsKit analyticsKit) {
    instance.analyticsKit = analyticsKit;
  }
}
