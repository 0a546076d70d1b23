/*
 * Fills the dependencies of a TicketsFragment by assigning six of its fields directly:
 * localization, app language, prefs, tickets use cases, tickets mediator and analytics kit. Dagger
 * builds this injector through create, with one Provider per dependency. injectMembers then calls
 * get on each Provider in a fixed order and passes each result to a static setter. The setters
 * write the fields as given, without null checks, so injection has to run before the fragment
 * reads any of these fields.
 */
package com.melranix.pddresmi.tickets;

import com.melranix.pddresmi.core.AppLanguage;
import com.melranix.pddresmi.core.analytics.AnalyticsKit;
import com.melranix.pddresmi.core.mediators.TicketsMediator;
import com.melranix.pddresmi.core.storage.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TicketsFragment_MembersInjector implements MembersInjector<TicketsFragment> {
  /**
   * Providers are held instead of values, so each injectMembers call asks them again. Whether that
   * yields a new or a shared instance depends on how each binding is scoped.
   */
  private final Provider<TicketsLocalization> localizationProvider;

  private final Provider<AppLanguage> appLanguageProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<TicketsUseCases> ticketsUseCasesProvider;

  private final Provider<TicketsMediator> ticketsMediatorProvider;

  private final Provider<AnalyticsKit> analyticsKitProvider;

  public TicketsFragment_MembersInjector(Provider<TicketsLocalization> localizationProvider,
      Provider<AppLanguage> appLanguageProvider, Provider<Prefs> prefsProvider,
      Provider<TicketsUseCases> ticketsUseCasesProvider,
      Provider<TicketsMediator> ticketsMediatorProvider,
      Provider<AnalyticsKit> analyticsKitProvider) {
    this.localizationProvider = localizationProvider;
    this.appLanguageProvider = appLanguageProvider;
    this.prefsProvider = prefsProvider;
    this.ticketsUseCasesProvider = ticketsUseCasesProvider;
    this.ticketsMediatorProvider = ticketsMediatorProvider;
    this.analyticsKitProvider = analyticsKitProvider;
  }

  public static MembersInjector<TicketsFragment> create(
      Provider<TicketsLocalization> localizationProvider,
      Provider<AppLanguage> appLanguageProvider, Provider<Prefs> prefsProvider,
      Provider<TicketsUseCases> ticketsUseCasesProvider,
      Provider<TicketsMediator> ticketsMediatorProvider,
      Provider<AnalyticsKit> analyticsKitProvider) {
    return new TicketsFragment_MembersInjector(localizationProvider, appLanguageProvider, prefsProvider, ticketsUseCasesProvider, ticketsMediatorProvider, analyticsKitProvider);
  }

  @Override
  public void injectMembers(TicketsFragment instance) {
    // Each Provider.get runs in this order. If one throws, the fields assigned before it stay set
    // and the later ones stay unassigned.
    injectLocalization(instance, localizationProvider.get());
    injectAppLanguage(instance, appLanguageProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectTicketsUseCases(instance, ticketsUseCasesProvider.get());
    injectTicketsMediator(instance, ticketsMediatorProvider.get());
    injectAnalyticsKit(instance, analyticsKitProvider.get());
  }

  public static void injectLocalization(TicketsFragment instance,
      TicketsLocalization localization) {
    // Writes the field directly, so the field has to be non-private and visible from this package.
    instance.localization = localization;
  }

  public static void injectAppLanguage(TicketsFragment instance, AppLanguage appLanguage) {
    instance.appLanguage = appLanguage;
  }

  public static void injectPrefs(TicketsFragment instance, Prefs prefs) {
    instance.prefs = prefs;
  }

  public static void injectTicketsUseCases(TicketsFragment instance,
      TicketsUseCases ticketsUseCases) {
    instance.ticketsUseCases = ticketsUseCases;
  }

  public static void injectTicketsMediator(TicketsFragment instance,
      TicketsMediator ticketsMediator) {
    instance.ticketsMediator = ticketsMediator;
  }

  public static void injectAnalyticsKit(TicketsFragment instance, AnalyticsKit analyticsKit) {
    instance.analyticsKit = analyticsKit;
  }
}
