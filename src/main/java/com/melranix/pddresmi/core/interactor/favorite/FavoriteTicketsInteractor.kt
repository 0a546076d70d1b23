/*
 * Keeps per-ticket progress for the favourite-questions tickets in Room, implementing the shared
 * tickets contract. Every method except the list fetch goes through getTicket, so any read or
 * update for an unknown id first inserts a fresh row. The count updates read the ticket's
 * favourite questions, then each question's answers, and write the computed number back with a
 * copy of the ticket row.
 */
package com.melranix.pddresmi.core.interactor.favorite

import com.melranix.pddresmi.core.interactor.TicketsInteractorContract
import com.melranix.pddresmi.core.models.TicketModel
import com.melranix.pddresmi.core.models.TicketState
import com.melranix.pddresmi.core.models.toModel
import com.melranix.pddresmi.core.storage.room.dao.favorite.FavoriteAnswersDao
import com.melranix.pddresmi.core.storage.room.dao.favorite.FavoriteQuestionsDao
import com.melranix.pddresmi.core.storage.room.dao.favorite.FavoriteTicketsDao
import com.melranix.pddresmi.core.storage.room.entities.favorite.FavoriteTicketRoomEntity

import javax.inject.Inject

class FavoriteTicketsInteractor @Inject constructor(
    private val favoriteTicketsDao: FavoriteTicketsDao,
    private val favoriteQuestionsDao: FavoriteQuestionsDao,
    private val favoriteAnswersDao: FavoriteAnswersDao
): TicketsInteractorContract {

    /**
     * Lists only rows already stored; unlike the other methods it never creates a missing ticket.
     */
    override suspend fun fetchAllTickets(): List<TicketModel> {
        return favoriteTicketsDao.getAllTickets().map { it.toModel() }
    }

    override suspend fun fetchTicket(ticketId: Int): TicketModel {
        return getTicket(ticketId).toModel()
    }

    override suspend fun currentState(ticketId: Int): TicketState {
        val state = getTicket(ticketId).state
        return try {
            TicketState.valueOf(state)
        } catch (e: IllegalArgumentException) {
            TicketState.TODO
        }
    }

    override suspend fun updateState(state: TicketState, ticketId: Int) {
        val ticket = getTicket(ticketId)
        // Skips the database write when the stored name already matches the requested state.
        if (ticket.state == state.name) {
            return
        }
        favoriteTicketsDao.update(
            ticket.copy(state = state.name)
        )
    }

    override suspend fun updateQuestionsQuantity(ticketId: Int) {
        val ticket = getTicket(ticketId)
        // The quantity is recounted from the question table rather than adjusted, so repeated
        // calls give the same result.
        val sizeOfQuestions = favoriteQuestionsDao.getFavoriteQuestionsBy(ticketId).size
        favoriteTicketsDao.update(
            ticket.copy(questionsQuantity = sizeOfQuestions)
        )
    }

    override suspend fun updateAnsweredQuestionsQuantity(ticketId: Int) {
        val ticket = getTicket(ticketId)
        var answeredQuestions = 0
        // Counts every answer marked as the user's choice, so a question with two chosen answers
        // adds 2 and one with none adds 0.
        favoriteQuestionsDao.getFavoriteQuestionsBy(ticketId).forEach { question ->
            favoriteAnswersDao.getFavoriteAnswersBy(question.id).forEach { answer ->
                if (answer.isUserChoice) {
                    answeredQuestions += 1
                }
            }
        }
        favoriteTicketsDao.update(
            ticket.copy(answeredQuestionsQuantity = answeredQuestions)
        )
    }

    override suspend fun updateCorrectAnsweredQuestionsQuantity(ticketId: Int) {
        val ticket = getTicket(ticketId)
        var answeredQuestions = 0
        // Counts only answers that are both correct and the user's choice; with three chosen
        // answers of which two are correct, the result is 2.
        favoriteQuestionsDao.getFavoriteQuestionsBy(ticketId).forEach { question ->
            favoriteAnswersDao.getFavoriteAnswersBy(question.id).forEach { answer ->
                if (answer.correct && answer.isUserChoice) {
                    answeredQuestions += 1
                }
            }
        }
        favoriteTicketsDao.update(
            ticket.copy(answeredQuestionsQuantity = answeredQuestions)
        )
    }

    override suspend fun resetAnsweredQuestionsQuantity(ticketId: Int) {
        val ticket = getTicket(ticketId)
        favoriteTicketsDao.update(
            ticket.copy(answeredQuestionsQuantity = 0)
        )
    }

    // Returns the stored ticket, creating an empty one when it does not exist yet.
    private suspend fun getTicket(ticketId: Int): FavoriteTicketRoomEntity {
        return favoriteTicketsDao.getTicketById(ticketId) ?: insertTicket(ticketId)
    }

    private suspend fun insertTicket(ticketId: Int): FavoriteTicketRoomEntity {
        return FavoriteTicketRoomEntity(ticketId, 0, 0, TicketState.TODO.name)
            .also { favoriteTicketsDao.insert(it) }
    }
}
