/*
 * Loads questions from Room, either one by id or all questions of a ticket, and turns each into a
 * QuestionModel with its answers and the remote-config replaceUrl. It can also clear the user
 * choices for every question in a ticket. Both fetch paths share one private mapper that runs its
 * own answers query, so fetching a ticket makes one answers query per question.
 */
package com.melranix.pddresmi.core.interactor

import com.melranix.pddresmi.core.RemoteConfig
import com.melranix.pddresmi.core.models.QuestionModel
import com.melranix.pddresmi.core.models.getCorrectnessType
import com.melranix.pddresmi.core.models.toModel
import com.melranix.pddresmi.core.models.toQuestionModel
import com.melranix.pddresmi.core.storage.room.dao.AnswersDao
import com.melranix.pddresmi.core.storage.room.dao.QuestionsDao
import com.melranix.pddresmi.core.storage.room.entities.QuestionRoomEntity
import javax.inject.Inject

class QuestionsInteractor @Inject constructor(
    private val questionsDao: QuestionsDao,
    private val answersDao: AnswersDao
) : QuestionsInteractorContract {

    /**
     * Read once when the object is built, so later changes to RemoteConfig.replaceUrl do not reach
     * this instance.
     */
    private val replaceUrl = RemoteConfig.replaceUrl

    override suspend fun fetchQuestion(questionId: Int): QuestionModel {
        val questionEntity = questionsDao.getQuestionById(questionId)
        return getQuestionModel(questionEntity)
    }

    override suspend fun fetchQuestions(ticketId: Int): List<QuestionModel> =
        questionsDao.getQuestionsByTicket(ticketId).map { getQuestionModel(it) }

    private suspend fun getQuestionModel(question: QuestionRoomEntity): QuestionModel {
        val answersByQuestion = answersDao.getAnswersBy(question.id)
        // Passed to getCorrectnessType, so each answer's correctness type also depends on whether
        // the question has been answered at all.
        val isUserAnswerExist = answersByQuestion.any { it.isUserChoice }
        return question.toQuestionModel(
            answers = answersByQuestion.map {
                it.toModel(it.getCorrectnessType(isUserAnswerExist))
            },
            replaceUrl = replaceUrl
        )
    }

    override suspend fun resetUserChoices(ticketId: Int) {
        val questions = questionsDao.getQuestionsByTicket(ticketId)
        questions.forEach {
            answersDao.resetUserChoiceBy(it.id)
        }
    }
}
