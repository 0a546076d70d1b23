/*
 * Declares the suspend operations for reading tickets and updating their state and counters. The
 * four quantity methods have empty default bodies, so an implementation that does not override one
 * gets a call that does nothing.
 */
package com.melranix.pddresmi.core.interactor

import com.melranix.pddresmi.core.models.TicketModel
import com.melranix.pddresmi.core.models.TicketState

interface TicketsInteractorContract {

    suspend fun fetchAllTickets(): List<TicketModel>

    suspend fun fetchTicket(ticketId: Int): TicketModel

    suspend fun currentState(ticketId: Int): TicketState

    suspend fun updateState(state: TicketState, ticketId: Int)

    suspend fun updateQuestionsQuantity(ticketId: Int) {}

    suspend fun updateAnsweredQuestionsQuantity(ticketId: Int) {}

    suspend fun updateCorrectAnsweredQuestionsQuantity(ticketId: Int) {}

    suspend fun resetAnsweredQuestionsQuantity(ticketId: Int) {}
}
