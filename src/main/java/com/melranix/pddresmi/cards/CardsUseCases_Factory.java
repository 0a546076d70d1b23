/*
 * Supplies CardsUseCases, which is built from five interactors: three typed as
 * TicketsInteractorContract (exam, favorite, mistake tickets) and two typed as
 * QuestionsInteractorContract (favorite and mistake questions). Each get call pulls one value from
 * every provider and passes them in a fixed order to newInstance, which builds a new
 * CardsUseCases.
 */
package com.melranix.pddresmi.cards;

import com.melranix.pddresmi.core.interactor.QuestionsInteractorContract;
import com.melranix.pddresmi.core.interactor.TicketsInteractorContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardsUseCases_Factory implements Factory<CardsUseCases> {
  /**
   * Three of these providers share one type, so only their position in the constructor tells them
   * apart. Swapping two of them would still compile but would wire the wrong interactor.
   */
  private final Provider<TicketsInteractorContract> examTicketsInteractorProvider;

  private final Provider<TicketsInteractorContract> favoriteTicketsInteractorProvider;

  private final Provider<QuestionsInteractorContract> favoriteQuestionsInteractorProvider;

  private final Provider<TicketsInteractorContract> mistakeTicketsInteractorProvider;

  private final Provider<QuestionsInteractorContract> mistakeQuestionsInteractorProvider;

  /**
   * The parameter order must match newInstance and the CardsUseCases constructor: exam tickets,
   * favorite tickets, favorite questions, mistake tickets, mistake questions.
   */
  public CardsUseCases_Factory(
      Provider<TicketsInteractorContract> examTicketsInteractorProvider,
      Provider<TicketsInteractorContract> favoriteTicketsInteractorProvider,
      Provider<QuestionsInteractorContract> favoriteQuestionsInteractorProvider,
      Provider<TicketsInteractorContract> mistakeTicketsInteractorProvider,
      Provider<QuestionsInteractorContract> mistakeQuestionsInteractorProvider) {
    this.examTicketsInteractorProvider = examTicketsInteractorProvider;
    this.favoriteTicketsInteractorProvider = favoriteTicketsInteractorProvider;
    this.favoriteQuestionsInteractorProvider = favoriteQuestionsInteractorProvider;
    this.mistakeTicketsInteractorProvider = mistakeTicketsInteractorProvider;
    this.mistakeQuestionsInteractorProvider = mistakeQuestionsInteractorProvider;
  }

  @Override
  public CardsUseCases get() {
    // All five providers are resolved on each call, in parameter order, so every get yields a new
    // CardsUseCases.
    return newInstance(examTicketsInteractorProvider.get(), favoriteTicketsInteractorProvider.get(), favoriteQuestionsInteractorProvider.get(), mistakeTicketsInteractorProvider.get(), mistakeQuestionsInteractorProvider.get());
  }

  public static CardsUseCases_Factory create(
      Provider<TicketsInteractorContract> examTicketsInteractorProvider,
      Provider<TicketsInteractorContract> favoriteTicketsInteractorProvider,
      Provider<QuestionsInteractorContract> favoriteQuestionsInteractorProvider,
      Provider<TicketsInteractorContract> mistakeTicketsInteractorProvider,
      Provider<QuestionsInteractorContract> mistakeQuestionsInteractorProvider) {
    return new CardsUseCases_Factory(examTicketsInteractorProvider, favoriteTicketsInteractorProvider, favoriteQuestionsInteractorProvider, mistakeTicketsInteractorProvider, mistakeQuestionsInteractorProvider);
  }

  /**
   * Because the same types repeat, callers must keep this order when building one directly; the
   * compiler cannot catch a swap between the ticket interactors or between the question
   * interactors.
   */
  public static CardsUseCases newInstance(
      TicketsInteractorContract examTicketsInteractor,
      TicketsInteractorContract favoriteTicketsInteractor,
      QuestionsInteractorContract favoriteQuestionsInteractor,
      TicketsInteractorContract mistakeTicketsInteractor,
      QuestionsInteractorContract mistakeQuestionsInteractor) {
    return new CardsUseCases(examTicketsInteractor, favoriteTicketsInteractor, favoriteQuestionsInteractor, mistakeTicketsInteractor, mistakeQuestionsInteractor);
  }
}
