/*
 * Exposes ticket operations to the tickets screen by forwarding each suspend call unchanged to one
 * of two interactors selected by the @Ticket qualifier. It adds no checks or ordering of its own.
 */
package com.melranix.pddresmi.tickets

import com.melranix.pddresmi.core.di.interactor.Ticket
import com.melranix.pddresmi.core.interactor.QuestionsInteractorContract
import com.melranix.pddresmi.core.interactor.TicketsInteractorContract
import com.melranix.pddresmi.core.models.TicketModel
import com.melranix.pddresmi.core.models.TicketState
import javax.inject.Inject

class TicketsUseCases @Inject constructor(
    @Ticket private val ticketsInteractor: TicketsInteractorContract,
    @Ticket private val questionsInteractor: QuestionsInteractorContract,
) {

    suspend fun fetchAllTickets(): List<TicketModel> {
        return ticketsInteractor.fetchAllTickets()
    }

    suspend fun resetAnsweredQuestionsQuantity(ticketId: Int) {
        ticketsInteractor.resetAnsweredQuestionsQuantity(ticketId)
    }

    suspend fun updateState(state: TicketState, ticketId: Int) {
        ticketsInteractor.updateState(state, ticketId)
    }

    /**
     * Unlike the other methods, this one uses the questions interactor, so it acts on question
     * records keyed by ticketId rather than on the ticket record itself.
     */
    suspend fun resetQuestionsUserChoices(ticketId: Int) {
        questionsInteractor.resetUserChoices(ticketId)
    }
}
