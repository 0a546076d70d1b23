/*
 * Groups the ticket and question operations the cards screen uses and routes each call to the
 * interactor bound under the Exam, Favorite or Mistake qualifier. Each method passes its arguments
 * through unchanged and adds no logic of its own. Resetting a favorite or mistake ticket takes
 * separate calls: one to reset the answered count, one to reset the user choices and one to update
 * the state. The caller decides the order of these calls.
 */
package com.melranix.pddresmi.cards

import com.melranix.pddresmi.core.di.interactor.Exam
import com.melranix.pddresmi.core.di.interactor.Favorite
import com.melranix.pddresmi.core.di.interactor.Mistake
import com.melranix.pddresmi.core.interactor.QuestionsInteractorContract
import com.melranix.pddresmi.core.interactor.TicketsInteractorContract
import com.melranix.pddresmi.core.models.TicketModel
import com.melranix.pddresmi.core.models.TicketState
import javax.inject.Inject

/**
 * Exam has only a tickets interactor, so for exam tickets this class can only update the state.
 */
class CardsUseCases @Inject constructor(
    @Exam private val examTicketsInteractor: TicketsInteractorContract,
    @Favorite private val favoriteTicketsInteractor: TicketsInteractorContract,
    @Favorite private val favoriteQuestionsInteractor: QuestionsInteractorContract,
    @Mistake private val mistakeTicketsInteractor: TicketsInteractorContract,
    @Mistake private val mistakeQuestionsInteractor: QuestionsInteractorContract
) {

    suspend fun fetchFavoriteTicket(ticketId: Int): TicketModel =
        favoriteTicketsInteractor.fetchTicket(ticketId)

    suspend fun resetAnsweredFavoriteQuestionsQuantity(ticketId: Int) {
        favoriteTicketsInteractor.resetAnsweredQuestionsQuantity(ticketId)
    }

    suspend fun updateFavoriteTicketState(state: TicketState, ticketId: Int) {
        favoriteTicketsInteractor.updateState(state, ticketId)
    }

    suspend fun resetFavoriteUserChoices(ticketId: Int) {
        favoriteQuestionsInteractor.resetUserChoices(ticketId)
    }

    suspend fun fetchMistakeTicket(ticketId: Int): TicketModel =
        mistakeTicketsInteractor.fetchTicket(ticketId)

    suspend fun resetAnsweredMistakeQuestionsQuantity(ticketId: Int) {
        mistakeTicketsInteractor.resetAnsweredQuestionsQuantity(ticketId)
    }

    suspend fun updateMistakeTicketState(state: TicketState, ticketId: Int) {
        mistakeTicketsInteractor.updateState(state, ticketId)
    }

    suspend fun resetMistakeUserChoices(ticketId: Int) {
        mistakeQuestionsInteractor.resetUserChoices(ticketId)
    }

    suspend fun updateExamTicketState(state: TicketState, ticketId: Int) {
        examTicketsInteractor.updateState(state, ticketId)
    }
}
