/*
 * Keeps per-ticket progress for the mistakes section in Room, where each ticket row holds a state
 * name, a question count and an answered count. Every single-ticket method reads the row through
 * getTicket, which first inserts a default row if none exists, so callers never see a missing
 * ticket. Update methods work by read-modify-write: they copy the fetched entity with one field
 * changed and pass it to the tickets DAO. Counts are rebuilt from the mistake questions and
 * answers DAOs rather than incremented.
 */
package com.melranix.pddresmi.core.interactor.mistake

import com.melranix.pddresmi.core.interactor.TicketsInteractorContract
import com.melranix.pddresmi.core.models.TicketModel
import com.melranix.pddresmi.core.models.TicketState
import com.melranix.pddresmi.core.models.toModel
import com.melranix.pddresmi.core.storage.room.dao.mistake.MistakeAnswersDao
import com.melranix.pddresmi.core.storage.room.dao.mistake.MistakeQuestionsDao
import com.melranix.pddresmi.core.storage.room.dao.mistake.MistakeTicketsDao
import com.melranix.pddresmi.core.storage.room.entities.mistake.MistakeTicketRoomEntity
import javax.inject.Inject

class MistakeTicketsInteractor @Inject constructor(
    private val mistakeTicketsDao: MistakeTicketsDao,
    private val mistakeQuestionsDao: MistakeQuestionsDao,
    private val mistakeAnswersDao: MistakeAnswersDao,
) : TicketsInteractorContract {
    /**
     * Returns only rows already stored, since this path does not go through getTicket and creates
     * nothing.
     */
    override suspend fun fetchAllTickets(): List<TicketModel> =
        mistakeTicketsDao.getAllTickets().map { it.toModel() }

    override suspend fun fetchTicket(ticketId: Int): TicketModel =
        getTicket(ticketId).toModel()


    override suspend fun currentState(ticketId: Int): TicketState {
        val ticket = getTicket(ticketId)
        return try {
            TicketState.valueOf(ticket.state)
        } catch (_: IllegalArgumentException) {
            TicketState.TODO
        }
    }

    override suspend fun updateState(state: TicketState, ticketId: Int) {
        val ticket = getTicket(ticketId)
        // Skips the database write when the stored name already equals the requested state.
        if (ticket.state == state.name) return
        mistakeTicketsDao.update(
            ticket.copy(
                state = state.name
            )
        )
    }

    override suspend fun updateQuestionsQuantity(ticketId: Int) {
        val ticket = getTicket(ticketId)
        // An empty question list stores zero.
        val questionsQuantity = mistakeQuestionsDao.getMistakeQuestionsBy(ticketId).size
        mistakeTicketsDao.update(ticket.copy(questionsQuantity = questionsQuantity))
    }

    override suspend fun updateAnsweredQuestionsQuantity(ticketId: Int) {
        val ticket = getTicket(ticketId)
        // Counts every answer the user chose across the ticket's questions
        val answeredQuestionsQuantity = mistakeQuestionsDao.getMistakeQuestionsBy(ticketId)
            .sumOf { question ->
                mistakeAnswersDao.getMistakeAnswersBy(question.id)
                    .count { it.isUserChoice }
            }

        // A question with two chosen answers adds two. For example, questions with 2, 0 and 1
        // chosen answers store 3.
        mistakeTicketsDao.update(ticket.copy(answeredQuestionsQuantity = answeredQuestionsQuantity))
    }

    override suspend fun updateCorrectAnsweredQuestionsQuantity(ticketId: Int) {
        val ticket = getTicket(ticketId)
        // Counts every correct answer the user chose across the ticket's questions
        val correctAnsweredQuestionsQuantity = mistakeQuestionsDao.getMistakeQuestionsBy(ticketId)
            .sumOf { question ->
                mistakeAnswersDao.getMistakeAnswersBy(question.id)
                    .count { it.correct && it.isUserChoice }
            }

        // Writes to the same answeredQuestionsQuantity field as updateAnsweredQuestionsQuantity,
        // so whichever of the two runs last sets the stored value.
        mistakeTicketsDao.update(ticket.copy(answeredQuestionsQuantity = correctAnsweredQuestionsQuantity))
    }

    override suspend fun resetAnsweredQuestionsQuantity(ticketId: Int) {
        val ticket = getTicket(ticketId)
        mistakeTicketsDao.update(ticket.copy(answeredQuestionsQuantity = 0))
    }

    private suspend fun getTicket(ticketId: Int): MistakeTicketRoomEntity {
        // A missing ticket is created, so every caller gets a row to copy and update.
        return mistakeTicketsDao.getTicketById(ticketId) ?: insertTicket(ticketId)
    }

    private suspend fun insertTicket(ticketId: Int): MistakeTicketRoomEntity {
        val ticket = MistakeTicketRoomEntity(
            id = ticketId,
            questionsQuantity = 0,
            answeredQuestionsQuantity = 0,
            state = TicketState.TODO.name
        )
        mistakeTicketsDao.insert(ticket)
        return ticket
    }

}
