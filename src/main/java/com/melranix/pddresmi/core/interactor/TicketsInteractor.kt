/*
 * Serves tickets from the Room DAOs and keeps each stored ticket row's state and answer counter in
 * step with the user's answers. Reads map entities to models with toModel. Each write loads the
 * ticket entity, copies it with one field changed, and passes the copy to ticketsDao.update.
 * Counter methods walk the ticket's questions through questionsDao, then each question's answers
 * through answersDao.
 */
package com.melranix.pddresmi.core.interactor

import com.melranix.pddresmi.core.models.TicketModel
import com.melranix.pddresmi.core.models.TicketState
import com.melranix.pddresmi.core.models.toModel
import com.melranix.pddresmi.core.storage.room.dao.AnswersDao
import com.melranix.pddresmi.core.storage.room.dao.QuestionsDao
import com.melranix.pddresmi.core.storage.room.dao.TicketsDao
import javax.inject.Inject

class TicketsInteractor @Inject constructor(
    private val ticketsDao: TicketsDao,
    private val questionsDao: QuestionsDao,
    private val answersDao: AnswersDao
) : TicketsInteractorContract {

    override suspend fun fetchAllTickets(): List<TicketModel> {
        return ticketsDao.getAllTickets().map { ticketEntity ->
            ticketEntity.toModel()
        }
    }

    override suspend fun fetchTicket(ticketId: Int): TicketModel {
        return ticketsDao.getTicketById(ticketId).toModel()
    }

    override suspend fun currentState(ticketId: Int): TicketState {
        val state = ticketsDao.getTicketById(ticketId).state
        try {
            return TicketState.valueOf(state)
        } catch (e: IllegalArgumentException) {
            return TicketState.TODO
        }
    }

    override suspend fun updateState(state: TicketState, ticketId: Int) {
        val ticket = ticketsDao.getTicketById(ticketId)
        // Skips the database write when the stored name already equals the requested state.
        if (ticket.state == state.name) return
        ticketsDao.update(ticket.copy(state = state.name))
    }

    override suspend fun updateAnsweredQuestionsQuantity(ticketId: Int) {
        val ticket = ticketsDao.getTicketById(ticketId)

        var answeredNumber = 0

        // Counts chosen answers, not questions. For example, 3 questions with one chosen answer in
        // each of 2 of them gives 2. A question with two chosen answers adds 2.
        questionsDao.getQuestionsByTicket(ticketId).forEach { question ->
            answersDao.getAnswersBy(question.id).forEach { answer ->
                if (answer.isUserChoice) answeredNumber++
            }
        }

        ticketsDao.update(ticket.copy(answeredQuestionsQuantity = answeredNumber))
    }

    override suspend fun updateCorrectAnsweredQuestionsQuantity(ticketId: Int) {
        val ticket = ticketsDao.getTicketById(ticketId)

        var correctAnsweredNumber = 0

        // Counts only answers that are both correct and chosen. The result is written into
        // answeredQuestionsQuantity through the copy below.
        questionsDao.getQuestionsByTicket(ticketId).forEach { question ->
            answersDao.getAnswersBy(question.id).forEach { answer ->
                if (answer.correct && answer.isUserChoice) correctAnsweredNumber++
            }
        }

        ticketsDao.update(ticket.copy(answeredQuestionsQuantity = correctAnsweredNumber))
    }

    override suspend fun resetAnsweredQuestionsQuantity(ticketId: Int) {
        val ticket = ticketsDao.getTicketById(ticketId)

        ticketsDao.update(ticket.copy(answeredQuestionsQuantity = 0))
    }
}
