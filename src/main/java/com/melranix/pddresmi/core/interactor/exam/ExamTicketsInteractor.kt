/*
 * Serves exam tickets from Room storage as TicketModel values and keeps each ticket's stored state
 * and correct-answer count up to date. Every per-ticket operation goes through getTicket, which
 * inserts a default row when the id is missing, so even reads can write. State is stored as the
 * TicketState enum name string.
 */
package com.melranix.pddresmi.core.interactor.exam

import com.melranix.pddresmi.core.interactor.TicketsInteractorContract
import com.melranix.pddresmi.core.models.TicketModel
import com.melranix.pddresmi.core.models.TicketState
import com.melranix.pddresmi.core.models.toModel
import com.melranix.pddresmi.core.storage.room.dao.exam.ExamAnswersDao
import com.melranix.pddresmi.core.storage.room.dao.exam.ExamQuestionsDao
import com.melranix.pddresmi.core.storage.room.dao.exam.ExamTicketsDao
import com.melranix.pddresmi.core.storage.room.entities.exam.ExamTicketRoomEntity

import javax.inject.Inject

class ExamTicketsInteractor @Inject constructor(
    private val examTicketsDao: ExamTicketsDao,
    private val examQuestionsDao: ExamQuestionsDao,
    private val examAnswersDao: ExamAnswersDao
) : TicketsInteractorContract {

    override suspend fun fetchTicket(ticketId: Int): TicketModel {
        return getTicket(ticketId).toModel()
    }

    override suspend fun fetchAllTickets(): List<TicketModel> {
        return examTicketsDao
            .getAllTickets()
            .map { it.toModel() }
    }

    override suspend fun currentState(ticketId: Int): TicketState {
        val ticket = getTicket(ticketId)
        return try {
            TicketState.valueOf(ticket.state)
        } catch (e: IllegalArgumentException) {
            TicketState.TODO
        }
    }

    override suspend fun updateState(state: TicketState, ticketId: Int) {
        val ticket = getTicket(ticketId)
        // Skips the write when the names already match, so a repeated call costs only the read.
        if (ticket.state == state.name) {
            return
        }
        examTicketsDao.update(ticket.copy(state = state.name))
    }

    override suspend fun updateCorrectAnsweredQuestionsQuantity(ticketId: Int) {
        val ticket = getTicket(ticketId)
        var quantity = 0
        // Counts answers that are both correct and user-chosen, issuing one answers query per
        // question; a ticket with no questions is saved with 0.
        val examQuestions = examQuestionsDao.getExamQuestionsBy(ticketId)
        examQuestions.forEach { question ->
            val examAnswers = examAnswersDao.getExamAnswersBy(question.id)
            examAnswers.forEach { answer ->
                if (answer.correct && answer.isUserChoice) {
                    quantity++
                }
            }
        }
        // Overwrites the count instead of adding to it, so repeated calls give the same value.
        examTicketsDao.update(ticket.copy(answeredQuestionsQuantity = quantity))
    }

    // Returns the stored ticket, creating it first if it does not exist yet
    private suspend fun getTicket(ticketId: Int): ExamTicketRoomEntity {
        val ticket = examTicketsDao.getTicketById(ticketId)
        if (ticket != null) {
            return ticket
        }
        return insertTicket(ticketId)
    }

    private suspend fun insertTicket(ticketId: Int): ExamTicketRoomEntity {
        // Only the id varies; the object built here is returned without being read back from the
        // DAO.
        val ticket = ExamTicketRoomEntity(ticketId, 40, 0, TicketState.TODO.name)
        examTicketsDao.insert(ticket)
        return ticket
    }

}
