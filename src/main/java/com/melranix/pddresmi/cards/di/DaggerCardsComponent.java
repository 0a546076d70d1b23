/*
 * Builds the injector for the cards screens. A Builder takes one MainProvidersFacade, and build()
 * checks that it was set before wrapping it in CardsComponentImpl. Each inject call then fills a
 * CardsFragment or AutodromLessonsFragment field by field. Every dependency is fetched from the
 * facade at injection time and checked for null. The localization and use-case objects are built
 * fresh for each injection and never cached, so two fragments injected from one component get
 * separate instances.
 */
package com.melranix.pddresmi.cards.di;

import com.melranix.pddresmi.cards.CardsFragment;
import com.melranix.pddresmi.cards.CardsFragment_MembersInjector;
import com.melranix.pddresmi.cards.CardsLocalization;
import com.melranix.pddresmi.cards.CardsUseCases;
import com.melranix.pddresmi.cards.autodrom.AutodromLessonsFragment;
import com.melranix.pddresmi.cards.autodrom.AutodromLessonsFragment_MembersInjector;
import com.melranix.pddresmi.cards.autodrom.AutodromLessonsLocalization;
import com.melranix.pddresmi.core.di.facade.MainProvidersFacade;

import dagger.internal.Preconditions;

public final class DaggerCardsComponent {
  private DaggerCardsComponent() {
  }

  public static Builder builder() {
    return new DaggerCardsComponent.Builder();
  }

  public static final class Builder {
    private MainProvidersFacade mainProvidersFacade;

    private Builder() {}

    public Builder mainProvidersFacade(MainProvidersFacade mainProvidersFacade) {
      // checkNotNull rejects a null facade right away, so a bad argument fails here instead of
      // later in build().
      this.mainProvidersFacade = Preconditions.checkNotNull(mainProvidersFacade);
      return this;
    }

    public CardsComponent build() {
      // Throws if mainProvidersFacade(...) was never called; the facade is the only input the
      // component needs.
      Preconditions.checkBuilderRequirement(mainProvidersFacade, MainProvidersFacade.class);
      return new CardsComponentImpl(mainProvidersFacade);
    }
  }

  private static final class CardsComponentImpl implements CardsComponent {
    private final MainProvidersFacade mainProvidersFacade;

    private final CardsComponentImpl cardsComponentImpl = this;

    private CardsComponentImpl(MainProvidersFacade mainProvidersFacadeParam) {
      this.mainProvidersFacade = mainProvidersFacadeParam;
    }

    private CardsLocalization cardsLocalization() {
      // Builds a new CardsLocalization on every call from the facade's prefs and general
      // localization; checkNotNullFromComponent throws if the facade returns null for either.
      return new CardsLocalization(Preconditions.checkNotNullFromComponent(mainProvidersFacade.providePrefs()), Preconditions.checkNotNullFromComponent(mainProvidersFacade.provideGeneralLocalization()));
    }

    private CardsUseCases cardsUseCases() {
      // Argument order must match the CardsUseCases constructor: exam tickets, favorite tickets,
      // favorite questions, mistake tickets, mistake questions.
      return new CardsUseCases(Preconditions.checkNotNullFromComponent(mainProvidersFacade.provideExamTicketsInteractor()), Preconditions.checkNotNullFromComponent(mainProvidersFacade.provideFavoriteTicketsInteractor()), Preconditions.checkNotNullFromComponent(mainProvidersFacade.provideFavoriteQuestionsInteractor()), Preconditions.checkNotNullFromComponent(mainProvidersFacade.provideMistakeTicketsInteractor()), Preconditions.checkNotNullFromComponent(mainProvidersFacade.provideMistakeQuestionsInteractor()));
    }

    private AutodromLessonsLocalization autodromLessonsLocalization() {
      // Takes the same two inputs as cardsLocalization(), wrapped in the autodrom-specific type.
      return new AutodromLessonsLocalization(Preconditions.checkNotNullFromComponent(mainProvidersFacade.providePrefs()), Preconditions.checkNotNullFromComponent(mainProvidersFacade.provideGeneralLocalization()));
    }

    /**
     * Both inject overloads ignore the returned instance, because injection changes the passed
     * fragment in place.
     */
    @Override
    public void inject(CardsFragment fragment) {
      injectCardsFragment(fragment);
    }

    @Override
    public void inject(AutodromLessonsFragment fragment) {
      injectAutodromLessonsFragment(fragment);
    }

    /**
     * Sets six members in order. Prefs is asked for here and again inside cardsLocalization(), so
     * the fragment and its localization each make their own call to the facade.
     */
    private CardsFragment injectCardsFragment(CardsFragment instance) {
      CardsFragment_MembersInjector.injectPrefs(instance, Preconditions.checkNotNullFromComponent(mainProvidersFacade.providePrefs()));
      CardsFragment_MembersInjector.injectAnalyticsKit(instance, Preconditions.checkNotNullFromComponent(mainProvidersFacade.provideAnalytics()));
      CardsFragment_MembersInjector.injectLocalization(instance, cardsLocalization());
      CardsFragment_MembersInjector.injectAppLanguage(instance, Preconditions.checkNotNullFromComponent(mainProvidersFacade.provideAppLanguage()));
      CardsFragment_MembersInjector.injectCardsUseCases(instance, cardsUseCases());
      CardsFragment_MembersInjector.injectCardsMediator(instance, Preconditions.checkNotNullFromComponent(mainProvidersFacade.provideCardsMediator()));
      return instance;
    }

    /**
     * Sets four members; unlike CardsFragment, this fragment gets no app language or use cases.
     */
    private AutodromLessonsFragment injectAutodromLessonsFragment(AutodromLessonsFragment instance) {
      AutodromLessonsFragment_MembersInjector.injectPrefs(instance, Preconditions.checkNotNullFromComponent(mainProvidersFacade.providePrefs()));
      AutodromLessonsFragment_MembersInjector.injectAnalyticsKit(instance, Preconditions.checkNotNullFromComponent(mainProvidersFacade.provideAnalytics()));
      AutodromLessonsFragment_MembersInjector.injectLocalization(instance, autodromLessonsLocalization());
      AutodromLessonsFragment_MembersInjector.injectAutodromLessonsMediator(instance, Preconditions.checkNotNullFromComponent(mainProvidersFacade.provideAutodromLessonsMediator()));
      return instance;
    }
  }
}
