/*
 * Supplies TicketsUseCases objects to Dagger, built from a tickets interactor and a questions
 * interactor typed by their contract interfaces. Whatever implementation is bound to those
 * interfaces is the one passed in. create stores the two Providers, and each get asks both for a
 * value and hands them to newInstance, which calls the constructor. The factory keeps no instance
 * itself, so sharing one TicketsUseCases across callers depends on how the binding is scoped.
 */
package com.melranix.pddresmi.tickets;

import com.melranix.pddresmi.core.interactor.QuestionsInteractorContract;
import com.melranix.pddresmi.core.interactor.TicketsInteractorContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketsUseCases_Factory implements Factory<TicketsUseCases> {
  private final Provider<TicketsInteractorContract> ticketsInteractorProvider;

  private final Provider<QuestionsInteractorContract> questionsInteractorProvider;

  public TicketsUseCases_Factory(Provider<TicketsInteractorContract> ticketsInteractorProvider,
      Provider<QuestionsInteractorContract> questionsInteractorProvider) {
    this.ticketsInteractorProvider = ticketsInteractorProvider;
    this.questionsInteractorProvider = questionsInteractorProvider;
  }

  @Override
  public TicketsUseCases get() {
    // The tickets interactor is requested first. If the questions Provider throws, the tickets
    // Provider has already been queried and no TicketsUseCases is built.
    return newInstance(ticketsInteractorProvider.get(), questionsInteractorProvider.get());
  }

  public static TicketsUseCases_Factory create(
      Provider<TicketsInteractorContract> ticketsInteractorProvider,
      Provider<QuestionsInteractorContract> questionsInteractorProvider) {
    return new TicketsUseCases_Factory(ticketsInteractorProvider, questionsInteractorProvider);
  }

  public static TicketsUseCases newInstance(TicketsInteractorContract ticketsInteractor,
      QuestionsInteractorContract questionsInteractor) {
    return new TicketsUseCases(ticketsInteractor, questionsInteractor);
  }
}
