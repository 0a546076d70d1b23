/*
 * Runs one test session over four stores of data (regular tickets, favorites, mistakes and the
 * exam), and each method picks the interactor group that matches testType. Callers set ticketId
 * and testType first; fetchQuestions feeds prepareWrapperList, whose wrappers fetchQuestion then
 * searches. setTicketCurrentState loads ticketState, which isExamInProgress and
 * updateExamQuestions read. Each answer goes through updateAnswerAndTicketResult, which outside
 * mistake mode also adds wrongly answered questions to the mistake ticket or removes correctly
 * answered ones. updateAnsweredQuantityAndState ends a session, and the favorite methods edit the
 * favorite ticket by question id.
 */
package com.melranix.pddresmi.test

import androidx.lifecycle.ViewModel
import com.melranix.pddresmi.core.TestType
import com.melranix.pddresmi.core.TestType.*
import com.melranix.pddresmi.core.di.interactor.Exam
import com.melranix.pddresmi.core.di.interactor.Favorite
import com.melranix.pddresmi.core.di.interactor.Mistake
import com.melranix.pddresmi.core.di.interactor.Ticket
import com.melranix.pddresmi.core.interactor.AnswersInteractorContract
import com.melranix.pddresmi.core.interactor.QuestionsInteractorContract
import com.melranix.pddresmi.core.interactor.TicketsInteractorContract
import com.melranix.pddresmi.core.models.QuestionModel
import com.melranix.pddresmi.core.models.TicketState
import com.melranix.pddresmi.core.models.TicketState.*
import com.melranix.pddresmi.core.storage.room.entities.exam.EXAM_TICKET_ID
import com.melranix.pddresmi.core.storage.room.entities.favorite.FAVORITE_TICKET_ID
import com.melranix.pddresmi.core.storage.room.entities.mistake.MISTAKE_TICKET_ID
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Twelve interactors arrive in four qualifier groups (Ticket, Exam, Favorite, Mistake), each with
 * a tickets, questions and answers interactor.
 */
class TestViewModel @Inject constructor(
// @formatter:off
        @Ticket   private val ticketsInteractor: TicketsInteractorContract,
        @Ticket   private val questionsInteractor: QuestionsInteractorContract,
        @Ticket   private val answersInteractor: AnswersInteractorContract,
        @Exam     private val examTicketsInteractor: TicketsInteractorContract,
        @Exam     private val examQuestionsInteractor: QuestionsInteractorContract,
        @Exam     private val examAnswersInteractor: AnswersInteractorContract,
        @Favorite private val favoriteTicketsInteractor: TicketsInteractorContract,
        @Favorite private val favoriteQuestionsInteractor: QuestionsInteractorContract,
        @Favorite private val favoriteAnswersInteractor: AnswersInteractorContract,
        @Mistake  private val mistakeTicketsInteractor: TicketsInteractorContract,
        @Mistake  private val mistakeQuestionsInteractor: QuestionsInteractorContract,
        @Mistake  private val mistakeAnswersInteractor: AnswersInteractorContract,
) : ViewModel() {
    // @formatter:on
    var ticketId: Int = 0
    /**
     * These defaults stay in effect until a caller assigns them, so fetching before that reads the
     * regular ticket with id 0.
     */
    var testType: TestType = TestType.TICKET
    var ticketState: TicketState = TicketState.TODO

    //questions wrapper
    private var questionModelWrapperList: List<QuestionModelWrapper> = emptyList()

    //emits the selected answer
    val answerState: MutableSharedFlow<QuestionModel.Answer> = MutableSharedFlow()

    /**
     * The flow has no replay or buffer, so emit suspends until every current collector takes the
     * answer, and an answer emitted with no collector is dropped.
     */
    suspend fun onAnswerItemClicked(answer: QuestionModel.Answer) {
        //emit selected answer
        answerState.emit(answer)
    }

    /**
     * The when covers every TestType entry, so a new entry forces a new branch here and in each
     * method below.
     */
    suspend fun fetchQuestions(): List<QuestionModel> = when (testType) {
        TICKET -> questionsInteractor.fetchQuestions(ticketId)
        FAVORITE -> favoriteQuestionsInteractor.fetchQuestions(ticketId)
        MISTAKE -> mistakeQuestionsInteractor.fetchQuestions(ticketId)
        EXAM -> examQuestionsInteractor.fetchQuestions(ticketId)
    }

    //wrap each question model
    fun prepareWrapperList(questions: List<QuestionModel>) {
        // Replaces any earlier list, so wrappers from a previous fetch are discarded.
        questionModelWrapperList = questions.map { QuestionModelWrapper(it) }
    }

    //find wrapped question by id
    fun fetchQuestion(questionId: Int): QuestionModelWrapper? =
        questionModelWrapperList.firstOrNull { it.questionModel.id == questionId }

    /**
     * Reads the stored state for ticketId from the tickets interactor of the current type.
     */
    suspend fun setTicketCurrentState() {
        ticketState = when (testType) {
            TICKET -> ticketsInteractor.currentState(ticketId)
            FAVORITE -> favoriteTicketsInteractor.currentState(ticketId)
            MISTAKE -> mistakeTicketsInteractor.currentState(ticketId)
            EXAM -> examTicketsInteractor.currentState(ticketId)
        }
    }

    /**
     * Ends the session: every type except MISTAKE records the correct count and marks the ticket
     * DONE.
     */
    suspend fun updateAnsweredQuantityAndState() = when (testType) {
        TICKET -> {
            ticketsInteractor.updateCorrectAnsweredQuestionsQuantity(ticketId)
            ticketsInteractor.updateState(DONE, ticketId)
        }
        FAVORITE -> {
            favoriteTicketsInteractor.updateCorrectAnsweredQuestionsQuantity(ticketId)
            favoriteTicketsInteractor.updateState(DONE, ticketId)
        }
        MISTAKE -> {
            mistakeTicketsInteractor.updateCorrectAnsweredQuestionsQuantity(ticketId)
            mistakeQuestionsInteractor.removeCorrectAnsweredQuestions(ticketId)
            mistakeQuestionsInteractor.resetUserChoices(ticketId)
            mistakeTicketsInteractor.updateState(TODO, ticketId)
        }
        EXAM -> {
            examTicketsInteractor.updateCorrectAnsweredQuestionsQuantity(ticketId)
            examTicketsInteractor.updateState(DONE, ticketId)
        }
    }

    //update answer choice for q&a and count quantity for question in ticket
    suspend fun updateAnswerAndTicketResult(answer: QuestionModel.Answer) {
        // Every type saves the choice, but EXAM leaves the answered count and ticket state
        // unchanged.
        when (testType) {
            TICKET -> {
                answersInteractor.saveUserChoice(answer)
                ticketsInteractor.updateAnsweredQuestionsQuantity(ticketId)
                ticketsInteractor.updateState(IN_PROGRESS, ticketId)
            }
            FAVORITE -> {
                favoriteAnswersInteractor.saveUserChoice(answer)
                favoriteTicketsInteractor.updateAnsweredQuestionsQuantity(ticketId)
                favoriteTicketsInteractor.updateState(IN_PROGRESS, ticketId)
            }
            MISTAKE -> {
                mistakeAnswersInteractor.saveUserChoice(answer)
                mistakeTicketsInteractor.updateAnsweredQuestionsQuantity(ticketId)
                mistakeTicketsInteractor.updateState(IN_PROGRESS, ticketId)
            }
            EXAM -> examAnswersInteractor.saveUserChoice(answer)
        }
        // Runs after every branch, so answers from tickets, favorites and the exam all update the
        // mistake ticket.
        addMistakeAnsweredQuestion(answer)
    }

    private suspend fun addMistakeAnsweredQuestion(answer: QuestionModel.Answer) {
        // In mistake mode the mistake set changes only at session end, in
        // updateAnsweredQuantityAndState.
        if (testType == MISTAKE) return
        // A correct answer removes the question from the mistake set even if an earlier wrong
        // answer added it, and a wrong answer adds it under MISTAKE_TICKET_ID.
        if (answer.correct) mistakeQuestionsInteractor.removeQuestion(answer.questionId)
        else mistakeQuestionsInteractor.addQuestion(answer.questionId, MISTAKE_TICKET_ID)
        // Runs after either change, so the stored question count follows the set.
        mistakeTicketsInteractor.updateQuestionsQuantity(MISTAKE_TICKET_ID)
    }

    /**
     * The favorite ticket's question count is recomputed after each addition.
     */
    suspend fun addFavoriteQuestion(questionId: Int) {
        favoriteQuestionsInteractor.addQuestion(questionId, FAVORITE_TICKET_ID)
        favoriteTicketsInteractor.updateQuestionsQuantity(FAVORITE_TICKET_ID)
    }

    /**
     * Recounts the favorite ticket after removal, as addFavoriteQuestion does.
     */
    suspend fun removeFavoriteQuestion(questionId: Int) {
        favoriteQuestionsInteractor.removeQuestion(questionId)
        favoriteTicketsInteractor.updateQuestionsQuantity(FAVORITE_TICKET_ID)
    }

    suspend fun checkFavoriteQuestionForExist(questionId: Int): Boolean =
        favoriteQuestionsInteractor.isQuestionExist(questionId)

    /**
     * Needs ticketState from setTicketCurrentState; any state other than IN_PROGRESS gives false.
     */
    fun isExamInProgress(): Boolean = testType == EXAM && ticketState == IN_PROGRESS

    suspend fun updateExamQuestions() {
        // Does nothing unless the exam was found IN_PROGRESS, and it always targets EXAM_TICKET_ID
        // rather than ticketId.
        if (isExamInProgress()) examQuestionsInteractor.updateExamQuestions(EXAM_TICKET_ID)
    }
}
