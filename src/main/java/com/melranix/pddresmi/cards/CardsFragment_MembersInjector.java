/*
 * Fills the six dependency fields of a CardsFragment. injectMembers takes one value from each
 * Provider and assigns it through the matching static inject method. The static methods write
 * straight into the fragment's fields, so those fields must be reachable from this package. The
 * same methods also let a caller set a single dependency directly, without a Provider.
 */
package com.melranix.pddresmi.cards;

import com.melranix.pddresmi.core.AppLanguage;
import com.melranix.pddresmi.core.analytics.AnalyticsKit;
import com.melranix.pddresmi.core.mediators.CardsMediator;
import com.melranix.pddresmi.core.storage.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardsFragment_MembersInjector implements MembersInjector<CardsFragment> {
  /**
   * Each Provider feeds exactly one fragment field. None is read until injectMembers runs, so
   * construction triggers no lookups.
   */
  private final Provider<Prefs> prefsProvider;

  private final Provider<AnalyticsKit> analyticsKitProvider;

  private final Provider<CardsLocalization> localizationProvider;

  private final Provider<AppLanguage> appLanguageProvider;

  private final Provider<CardsUseCases> cardsUseCasesProvider;

  private final Provider<CardsMediator> cardsMediatorProvider;

  public CardsFragment_MembersInjector(Provider<Prefs> prefsProvider,
      Provider<AnalyticsKit> analyticsKitProvider, Provider<CardsLocalization> localizationProvider,
      Provider<AppLanguage> appLanguageProvider, Provider<CardsUseCases> cardsUseCasesProvider,
      Provider<CardsMediator> cardsMediatorProvider) {
    this.prefsProvider = prefsProvider;
    this.analyticsKitProvider = analyticsKitProvider;
    this.localizationProvider = localizationProvider;
    this.appLanguageProvider = appLanguageProvider;
    this.cardsUseCasesProvider = cardsUseCasesProvider;
    this.cardsMediatorProvider = cardsMediatorProvider;
  }

  public static MembersInjector<CardsFragment> create(Provider<Prefs> prefsProvider,
      Provider<AnalyticsKit> analyticsKitProvider, Provider<CardsLocalization> localizationProvider,
      Provider<AppLanguage> appLanguageProvider, Provider<CardsUseCases> cardsUseCasesProvider,
      Provider<CardsMediator> cardsMediatorProvider) {
    // Only wraps the six providers; nothing is resolved until injectMembers is called.
    return new CardsFragment_MembersInjector(prefsProvider, analyticsKitProvider, localizationProvider, appLanguageProvider, cardsUseCasesProvider, cardsMediatorProvider);
  }

  @Override
  public void injectMembers(CardsFragment instance) {
    injectPrefs(instance, prefsProvider.get());
    injectAnalyticsKit(instance, analyticsKitProvider.get());
    injectLocalization(instance, localizationProvider.get());
    injectAppLanguage(instance, appLanguageProvider.get());
    injectCardsUseCases(instance, cardsUseCasesProvider.get());
    injectCardsMediator(instance, cardsMediatorProvider.get());
  }

  /**
   * Overwrites the field with whatever value is given, null included.
   */
  public static void injectPrefs(CardsFragment instance, Prefs prefs) {
    instance.prefs = prefs;
  }

  public static void injectAnalyticsKit(CardsFragment instance, AnalyticsKit analyticsKit) {
    instance.analyticsKit = analyticsKit;
  }

  public static void injectLocalization(CardsFragment instance, CardsLocalization localization) {
    instance.localization = localization;
  }

  public static void injectAppLanguage(CardsFragment instance, AppLanguage appLanguage) {
    instance.appLanguage = appLanguage;
  }

  public static void injectCardsUseCases(CardsFragment instance, CardsUseCases cardsUseCases) {
    instance.cardsUseCases = cardsUseCases;
  }

  public static void injectCardsMediator(CardsFragment instance, CardsMediator cardsMediator) {
    instance.cardsMediator = cardsMediator;
  }
}
