/*
 * Keeps a separate store of questions the user got wrong, copying a question and its answers from
 * the main tables into mistake tables grouped by ticket. Reads use only the mistake tables and
 * rebuild a QuestionModel for each stored question. Adding, removing, pruning and resetting all
 * work by question id, so a question's rows and its answers' rows are written and deleted
 * together.
 */
package com.melranix.pddresmi.core.interactor.mistake

import com.melranix.pddresmi.core.RemoteConfig
import com.melranix.pddresmi.core.interactor.QuestionsInteractorContract
import com.melranix.pddresmi.core.models.QuestionModel
import com.melranix.pddresmi.core.models.getCorrectnessType
import com.melranix.pddresmi.core.models.toModel
import com.melranix.pddresmi.core.models.toQuestionModel
import com.melranix.pddresmi.core.storage.room.dao.AnswersDao
import com.melranix.pddresmi.core.storage.room.dao.QuestionsDao
import com.melranix.pddresmi.core.storage.room.dao.mistake.MistakeAnswersDao
import com.melranix.pddresmi.core.storage.room.dao.mistake.MistakeQuestionsDao
import com.melranix.pddresmi.core.storage.room.entities.mistake.MistakeQuestionRoomEntity
import com.melranix.pddresmi.core.storage.room.entities.toMistakeEntity

import javax.inject.Inject

class MistakeQuestionsInteractor @Inject constructor(
    private val mistakeQuestionsDao: MistakeQuestionsDao,
    private val mistakeAnswersDao: MistakeAnswersDao,
    private val questionsDao: QuestionsDao,
    private val answersDao: AnswersDao
) : QuestionsInteractorContract {

    /**
     * Read once when the interactor is built and passed to every model it creates.
     */
    private val replaceUrl = RemoteConfig.replaceUrl

    override suspend fun fetchQuestion(questionId: Int): QuestionModel? {
        return mistakeQuestionsDao.getMistakeQuestionById(questionId)
            ?.let { getQuestionModel(it) }
    }

    override suspend fun fetchQuestions(ticketId: Int): List<QuestionModel> {
        val questions = mistakeQuestionsDao.getMistakeQuestionsBy(ticketId)
        return questions.map { getQuestionModel(it) }
    }

    override suspend fun addQuestion(questionId: Int, ticketId: Int) {
        // Makes adding idempotent: a second add for the same id, even with another ticket id,
        // keeps the first copy and its ticket.
        if (isQuestionExist(questionId)) return

        val question = questionsDao.getQuestionById(questionId)
        mistakeQuestionsDao.insert(question.toMistakeEntity(ticketId))
        val answers = answersDao.getAnswersBy(questionId)
        for (answer in answers) {
            mistakeAnswersDao.insert(answer.toMistakeEntity())
        }
    }

    override suspend fun removeQuestion(questionId: Int) {
        mistakeQuestionsDao.deleteBy(questionId)
        mistakeAnswersDao.deleteBy(questionId)
    }

    override suspend fun isQuestionExist(questionId: Int): Boolean {
        return mistakeQuestionsDao.getMistakeQuestionById(questionId) != null
    }

    override suspend fun removeCorrectAnsweredQuestions(ticketId: Int) {
        val questions = mistakeQuestionsDao.getMistakeQuestionsBy(ticketId)
        // Example: a question whose answers include one with correct and isUserChoice both true is
        // deleted with its answers; a question where the user picked only a wrong answer stays.
        for (question in questions) {
            val answers = mistakeAnswersDao.getMistakeAnswersBy(question.id)
            for (answer in answers) {
                if (answer.correct && answer.isUserChoice) {
                    mistakeQuestionsDao.deleteBy(question.id)
                    mistakeAnswersDao.deleteBy(question.id)
                }
            }
        }
    }

    override suspend fun resetUserChoices(ticketId: Int) {
        val questions = mistakeQuestionsDao.getMistakeQuestionsBy(ticketId)
        for (question in questions) {
            // Only the answers' user-choice flags are reset; the questions themselves stay in the
            // mistake store.
            mistakeAnswersDao.resetUserChoiceBy(question.id)
        }
    }

    private suspend fun getQuestionModel(mistakeQuestion: MistakeQuestionRoomEntity): QuestionModel {
        val answers = mistakeAnswersDao.getMistakeAnswersBy(mistakeQuestion.id)
        // Computed once over all answers, so each answer's correctness type reflects whether the
        // question was answered at all, not just whether that answer was chosen.
        val hasUserChoice = answers.any { it.isUserChoice }
        val answerModels = answers.map {
            it.toModel(it.getCorrectnessType(hasUserChoice))
        }
        return mistakeQuestion.toQuestionModel(answerModels, replaceUrl)
    }
}
