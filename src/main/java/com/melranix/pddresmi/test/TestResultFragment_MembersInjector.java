/*
 * Sets the nine dependencies of TestResultFragment by assigning its fields directly, each value
 * taken from its own Provider. The four ticket interactors all have the TicketsInteractorContract
 * type and are told apart only by the Ticket, Exam, Favorite and Mistake qualifiers. The provider
 * order in the constructor and in create must therefore line up with the fields those providers
 * fill. injectMembers must run before the fragment uses any of these fields. Each call asks every
 * provider again, so whether the fragment gets shared or new objects depends on how those
 * providers were bound.
 */
package com.melranix.pddresmi.test;

import com.melranix.pddresmi.core.AppLanguage;
import com.melranix.pddresmi.core.analytics.AnalyticsKit;
import com.melranix.pddresmi.core.di.interactor.Exam;
import com.melranix.pddresmi.core.di.interactor.Favorite;
import com.melranix.pddresmi.core.di.interactor.Mistake;
import com.melranix.pddresmi.core.di.interactor.Ticket;
import com.melranix.pddresmi.core.interactor.TicketsInteractorContract;
import com.melranix.pddresmi.core.mediators.TestResultMediator;
import com.melranix.pddresmi.core.storage.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one Provider per injected field, in the order injectMembers uses them.
 */
public final class TestResultFragment_MembersInjector implements MembersInjector<TestResultFragment> {
  private final Provider<TicketsInteractorContract> ticketsInteractorProvider;

  /**
   * Has the same type as the other three interactor providers. Swapping any two of them still
   * compiles but gives the fragment the wrong interactor set.
   */
  private final Provider<TicketsInteractorContract> examTicketsInteractorProvider;

  private final Provider<TicketsInteractorContract> favoriteTicketsInteractorProvider;

  private final Provider<TicketsInteractorContract> mistakeTicketsInteractorProvider;

  private final Provider<TestLocalization> localizationProvider;

  private final Provider<AppLanguage> appLanguageProvider;

  private final Provider<AnalyticsKit> analyticsKitProvider;

  private final Provider<TestResultMediator> testResultMediatorProvider;

  private final Provider<Prefs> prefsProvider;

  public TestResultFragment_MembersInjector(
      Provider<TicketsInteractorContract> ticketsInteractorProvider,
      Provider<TicketsInteractorContract> examTicketsInteractorProvider,
      Provider<TicketsInteractorContract> favoriteTicketsInteractorProvider,
      Provider<TicketsInteractorContract> mistakeTicketsInteractorProvider,
      Provider<TestLocalization> localizationProvider, Provider<AppLanguage> appLanguageProvider,
      Provider<AnalyticsKit> analyticsKitProvider,
      Provider<TestResultMediator> testResultMediatorProvider, Provider<Prefs> prefsProvider) {
    this.ticketsInteractorProvider = ticketsInteractorProvider;
    this.examTicketsInteractorProvider = examTicketsInteractorProvider;
    this.favoriteTicketsInteractorProvider = favoriteTicketsInteractorProvider;
    this.mistakeTicketsInteractorProvider = mistakeTicketsInteractorProvider;
    this.localizationProvider = localizationProvider;
    this.appLanguageProvider = appLanguageProvider;
    this.analyticsKitProvider = analyticsKitProvider;
    this.testResultMediatorProvider = testResultMediatorProvider;
    this.prefsProvider = prefsProvider;
  }

  /**
   * Static counterpart to the constructor, taking the providers in the same positional order.
   */
  public static MembersInjector<TestResultFragment> create(
      Provider<TicketsInteractorContract> ticketsInteractorProvider,
      Provider<TicketsInteractorContract> examTicketsInteractorProvider,
      Provider<TicketsInteractorContract> favoriteTicketsInteractorProvider,
      Provider<TicketsInteractorContract> mistakeTicketsInteractorProvider,
      Provider<TestLocalization> localizationProvider, Provider<AppLanguage> appLanguageProvider,
      Provider<AnalyticsKit> analyticsKitProvider,
      Provider<TestResultMediator> testResultMediatorProvider, Provider<Prefs> prefsProvider) {
    return new TestResultFragment_MembersInjector(ticketsInteractorProvider, examTicketsInteractorProvider, favoriteTicketsInteractorProvider, mistakeTicketsInteractorProvider, localizationProvider, appLanguageProvider, analyticsKitProvider, testResultMediatorProvider, prefsProvider);
  }

  @Override
  public void injectMembers(TestResultFragment instance) {
    // Fills the fields in a fixed order and calls each provider's get() once per injection. A
    // provider that throws leaves the fields after it unset.
    injectTicketsInteractor(instance, ticketsInteractorProvider.get());
    injectExamTicketsInteractor(instance, examTicketsInteractorProvider.get());
    injectFavoriteTicketsInteractor(instance, favoriteTicketsInteractorProvider.get());
    injectMistakeTicketsInteractor(instance, mistakeTicketsInteractorProvider.get());
    injectLocalization(instance, localizationProvider.get());
    injectAppLanguage(instance, appLanguageProvider.get());
    injectAnalyticsKit(instance, analyticsKitProvider.get());
    injectTestResultMediator(instance, testResultMediatorProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  @Ticket
  public static void injectTicketsInteractor(TestResultFragment instance,
      TicketsInteractorContract ticketsInteractor) {
    // Assigns the field directly, so the ticketsInteractor field of TestResultFragment must not be
    // private; making it private breaks this line at compile time.
    instance.ticketsInteractor = ticketsInteractor;
  }

  @Exam
  public static void injectExamTicketsInteractor(TestResultFragment instance,
      TicketsInteractorContract examTicketsInteractor) {
    instance.examTicketsInteractor = examTicketsInteractor;
  }

  @Favorite
  public static void injectFavoriteTicketsInteractor(TestResultFragment instance,
      TicketsInteractorContract favoriteTicketsInteractor) {
    instance.favoriteTicketsInteractor = favoriteTicketsInteractor;
  }

  @Mistake
  public static void injectMistakeTicketsInteractor(TestResultFragment instance,
      TicketsInteractorContract mistakeTicketsInteractor) {
    instance.mistakeTicketsInteractor = mistakeTicketsInteractor;
  }

  /**
   * This setter and the four after it carry no qualifier, because each of their types appears only
   * once among the providers.
   */
  public static void injectLocalization(TestResultFragment instance,
      TestLocalization localization) {
    instance.localization = localization;
  }

  public static void injectAppLanguage(TestResultFragment instance, AppLanguage appLanguage) {
    instance.appLanguage = appLanguage;
  }

  public static void injectAnalyticsKit(TestResultFragment instance, AnalyticsKit analyticsKit) {
    instance.analyticsKit = analyticsKit;
  }

  public static void injectTestResultMediator(TestResultFragment instance,
      TestResultMediator testResultMediator) {
    instance.testResultMediator = testResultMediator;
  }

  public static void injectPrefs(TestResultFragment instance, Prefs prefs) {
    instance.prefs = prefs;
  }
}
