/*
 * Creates TestViewModel instances by taking twelve interactors from their Providers and passing
 * them to the constructor. The interactors come in four groups of three: tickets, questions and
 * answers, for the default set and for the exam, favorite and mistake sets. Several parameters
 * therefore share a type, and only their position tells them apart. get() asks every provider once
 * per call and builds a new view model each time. The static newInstance lets callers pass the
 * twelve objects directly.
 */
package com.melranix.pddresmi.test;

import com.melranix.pddresmi.core.interactor.AnswersInteractorContract;
import com.melranix.pddresmi.core.interactor.QuestionsInteractorContract;
import com.melranix.pddresmi.core.interactor.TicketsInteractorContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * get() here constructs a new TestViewModel on each call rather than returning a stored one.
 */
public final class TestViewModel_Factory implements Factory<TestViewModel> {
  /**
   * Four providers share each interactor type. The constructor, create, get and newInstance all
   * rely on the same positional order, so swapping two arguments of the same type compiles but
   * wires in the wrong set.
   */
  private final Provider<TicketsInteractorContract> ticketsInteractorProvider;

  private final Provider<QuestionsInteractorContract> questionsInteractorProvider;

  private final Provider<AnswersInteractorContract> answersInteractorProvider;

  private final Provider<TicketsInteractorContract> examTicketsInteractorProvider;

  private final Provider<QuestionsInteractorContract> examQuestionsInteractorProvider;

  private final Provider<AnswersInteractorContract> examAnswersInteractorProvider;

  private final Provider<TicketsInteractorContract> favoriteTicketsInteractorProvider;

  private final Provider<QuestionsInteractorContract> favoriteQuestionsInteractorProvider;

  private final Provider<AnswersInteractorContract> favoriteAnswersInteractorProvider;

  private final Provider<TicketsInteractorContract> mistakeTicketsInteractorProvider;

  private final Provider<QuestionsInteractorContract> mistakeQuestionsInteractorProvider;

  private final Provider<AnswersInteractorContract> mistakeAnswersInteractorProvider;

  /**
   * Stores the providers without calling them, so no interactor is obtained until get() runs.
   */
  public TestViewModel_Factory(Provider<TicketsInteractorContract> ticketsInteractorProvider,
      Provider<QuestionsInteractorContract> questionsInteractorProvider,
      Provider<AnswersInteractorContract> answersInteractorProvider,
      Provider<TicketsInteractorContract> examTicketsInteractorProvider,
      Provider<QuestionsInteractorContract> examQuestionsInteractorProvider,
      Provider<AnswersInteractorContract> examAnswersInteractorProvider,
      Provider<TicketsInteractorContract> favoriteTicketsInteractorProvider,
      Provider<QuestionsInteractorContract> favoriteQuestionsInteractorProvider,
      Provider<AnswersInteractorContract> favoriteAnswersInteractorProvider,
      Provider<TicketsInteractorContract> mistakeTicketsInteractorProvider,
      Provider<QuestionsInteractorContract> mistakeQuestionsInteractorProvider,
      Provider<AnswersInteractorContract> mistakeAnswersInteractorProvider) {
    this.ticketsInteractorProvider = ticketsInteractorProvider;
    this.questionsInteractorProvider = questionsInteractorProvider;
    this.answersInteractorProvider = answersInteractorProvider;
    this.examTicketsInteractorProvider = examTicketsInteractorProvider;
    this.examQuestionsInteractorProvider = examQuestionsInteractorProvider;
    this.examAnswersInteractorProvider = examAnswersInteractorProvider;
    this.favoriteTicketsInteractorProvider = favoriteTicketsInteractorProvider;
    this.favoriteQuestionsInteractorProvider = favoriteQuestionsInteractorProvider;
    this.favoriteAnswersInteractorProvider = favoriteAnswersInteractorProvider;
    this.mistakeTicketsInteractorProvider = mistakeTicketsInteractorProvider;
    this.mistakeQuestionsInteractorProvider = mistakeQuestionsInteractorProvider;
    this.mistakeAnswersInteractorProvider = mistakeAnswersInteractorProvider;
  }

  @Override
  public TestViewModel get() {
    // Calls the twelve providers left to right in declaration order and passes the results on by
    // position. If any provider throws, no view model is built and the exception propagates.
    return newInstance(ticketsInteractorProvider.get(), questionsInteractorProvider.get(), answersInteractorProvider.get(), examTicketsInteractorProvider.get(), examQuestionsInteractorProvider.get(), examAnswersInteractorProvider.get(), favoriteTicketsInteractorProvider.get(), favoriteQuestionsInteractorProvider.get(), favoriteAnswersInteractorProvider.get(), mistakeTicketsInteractorProvider.get(), mistakeQuestionsInteractorProvider.get(), mistakeAnswersInteractorProvider.get());
  }

  /**
   * Static counterpart to the constructor, taking the providers in the same order.
   */
  public static TestViewModel_Factory create(
      Provider<TicketsInteractorContract> ticketsInteractorProvider,
      Provider<QuestionsInteractorContract> questionsInteractorProvider,
      Provider<AnswersInteractorContract> answersInteractorProvider,
      Provider<TicketsInteractorContract> examTicketsInteractorProvider,
      Provider<QuestionsInteractorContract> examQuestionsInteractorProvider,
      Provider<AnswersInteractorContract> examAnswersInteractorProvider,
      Provider<TicketsInteractorContract> favoriteTicketsInteractorProvider,
      Provider<QuestionsInteractorContract> favoriteQuestionsInteractorProvider,
      Provider<AnswersInteractorContract> favoriteAnswersInteractorProvider,
      Provider<TicketsInteractorContract> mistakeTicketsInteractorProvider,
      Provider<QuestionsInteractorContract> mistakeQuestionsInteractorProvider,
      Provider<AnswersInteractorContract> mistakeAnswersInteractorProvider) {
    return new TestViewModel_Factory(ticketsInteractorProvider, questionsInteractorProvider, answersInteractorProvider, examTicketsInteractorProvider, examQuestionsInteractorProvider, examAnswersInteractorProvider, favoriteTicketsInteractorProvider, favoriteQuestionsInteractorProvider, favoriteAnswersInteractorProvider, mistakeTicketsInteractorProvider, mistakeQuestionsInteractorProvider, mistakeAnswersInteractorProvider);
  }

  /**
   * Builds a view model from interactors already obtained, without going through the providers.
   * The argument order matches the TestViewModel constructor call below, with each set listed as
   * tickets, questions, answers.
   */
  public static TestViewModel newInstance(TicketsInteractorContract ticketsInteractor,
      QuestionsInteractorContract questionsInteractor,
      AnswersInteractorContract answersInteractor,
      TicketsInteractorContract examTicketsInteractor,
      QuestionsInteractorContract examQuestionsInteractor,
      AnswersInteractorContract examAnswersInteractor,
      TicketsInteractorContract favoriteTicketsInteractor,
      QuestionsInteractorContract favoriteQuestionsInteractor,
      AnswersInteractorContract favoriteAnswersInteractor,
      TicketsInteractorContract mistakeTicketsInteractor,
      QuestionsInteractorContract mistakeQuestionsInteractor,
      AnswersInteractorContract mistakeAnswersInteractor) {
    return new TestViewModel(ticketsInteractor, questionsInteractor, answersInteractor, examTicketsInteractor, examQuestionsInteractor, examAnswersInteractor, favoriteTicketsInteractor, favoriteQuestionsInteractor, favoriteAnswersInteractor, mistakeTicketsInteractor, mistakeQuestionsInteractor, mistakeAnswersInteractor);
  }
}
