/*
 * Serves exam questions from exam-specific tables and rebuilds those tables from the general
 * question bank. updateExamQuestions clears the exam questions and answers, then copies a shuffled
 * set of up to 40 bank questions with their answers, tagged with the given ticket id.
 * fetchQuestion and fetchQuestions read those copies back and look up the owning ticket's state.
 * They pass both to getQuestionModel, which chooses how each answer is marked. The exam tables
 * must be filled before fetching returns anything.
 */
package com.melranix.pddresmi.core.interactor.exam

import com.melranix.pddresmi.core.RemoteConfig
import com.melranix.pddresmi.core.interactor.QuestionsInteractorContract
import com.melranix.pddresmi.core.models.QuestionModel
import com.melranix.pddresmi.core.models.TicketState
import com.melranix.pddresmi.core.models.getCorrectnessType
import com.melranix.pddresmi.core.models.getUserChoiceType
import com.melranix.pddresmi.core.models.toModel
import com.melranix.pddresmi.core.models.toQuestionModel
import com.melranix.pddresmi.core.storage.room.dao.AnswersDao
import com.melranix.pddresmi.core.storage.room.dao.QuestionsDao
import com.melranix.pddresmi.core.storage.room.dao.exam.ExamAnswersDao
import com.melranix.pddresmi.core.storage.room.dao.exam.ExamQuestionsDao
import com.melranix.pddresmi.core.storage.room.dao.exam.ExamTicketsDao
import com.melranix.pddresmi.core.storage.room.entities.toExamEntity
import com.melranix.pddresmi.core.storage.room.entities.QuestionRoomEntity
import com.melranix.pddresmi.core.storage.room.entities.exam.ExamQuestionRoomEntity

import javax.inject.Inject

class ExamQuestionsInteractor @Inject constructor(
    private val examTicketsDao: ExamTicketsDao,
    private val examQuestionsDao: ExamQuestionsDao,
    private val examAnswersDao: ExamAnswersDao,
    private val questionsDao: QuestionsDao,
    private val answersDao: AnswersDao,
) : QuestionsInteractorContract {

    /**
     * Read once when the interactor is built, so later changes to RemoteConfig.replaceUrl do not
     * reach this instance.
     */
    private val replaceUrl = RemoteConfig.replaceUrl

    override suspend fun fetchQuestion(questionId: Int): QuestionModel? {
        val question = examQuestionsDao.getExamQuestionById(questionId)
        return question?.let {
            val ticket = examTicketsDao.getTicketById(question.ticketId)
            val ticketState = try {
                TicketState.valueOf(ticket?.state ?: TicketState.TODO.name)
            } catch (e: IllegalArgumentException) {
                TicketState.TODO
            }
            getQuestionModel(
                question,
                ticketState
            )
        }
    }

    override suspend fun fetchQuestions(ticketId: Int): List<QuestionModel> {
        val ticket = examTicketsDao.getTicketById(ticketId)
        return examQuestionsDao.getExamQuestionsBy(ticketId).map {
            val ticketState = try {
                TicketState.valueOf(ticket?.state ?: TicketState.TODO.name)
            } catch (e: IllegalArgumentException) {
                TicketState.TODO
            }
            getQuestionModel(it, ticketState)
        }
    }

    /**
     * Generation of exam questions is following:
     * 1. Clear existed <code>ExamQuestions</code> and <code>ExamAnswers</code> tables
     * 2. Take random 40 questions.
     * 3. Extract all answers for these questions.
     * 4. Store these both in question and answer tables.
     */
    override suspend fun updateExamQuestions(ticketId: Int) {
        // Both exam tables are cleared before any insert so the new set never mixes with rows from
        // the previous one.
        examQuestionsDao.deleteAll()
        examAnswersDao.deleteAll()
        // take(40) keeps the whole shuffled list when the bank holds fewer questions, e.g. 25 bank
        // questions give a 25-question exam.
        questionsDao.getAllQuestions().shuffled().take(40).forEach { questionRoomEntity ->
            addQuestion(questionRoomEntity, ticketId)
        }
    }

    private suspend fun addQuestion(question: QuestionRoomEntity, ticketId: Int) {
        // The question row goes in before its answers; answers are looked up by the bank
        // question's id.
        examQuestionsDao.insert(question.toExamEntity(ticketId))
        answersDao.getAnswersBy(question.id).forEach { answerRoomEntity ->
            examAnswersDao.insert(answerRoomEntity.toExamEntity())
        }
    }

    private suspend fun getQuestionModel(
        examQuestion: ExamQuestionRoomEntity,
        ticketState: TicketState,
    ): QuestionModel {
        val answers = examAnswersDao.getExamAnswersBy(examQuestion.id)
        // Computed over all answers of the question, so each answer's correctness type can tell
        // whether the user picked anything.
        val hasUserChoice = answers.any { it.isUserChoice }
        return examQuestion.toQuestionModel(
            answers = answers.map { answerEntity ->
                val correctnessType = when (ticketState) {
                    TicketState.DONE -> answerEntity.getCorrectnessType(hasUserChoice)
                    else -> answerEntity.getUserChoiceType()
                }
                answerEntity.toModel(correctnessType)
            },
            replaceUrl = replaceUrl
        )
    }
}
