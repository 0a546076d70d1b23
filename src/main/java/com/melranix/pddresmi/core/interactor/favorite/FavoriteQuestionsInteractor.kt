/*
 * Keeps a user's favorite questions in their own tables, apart from the main question and answer
 * tables. Adding a favorite copies the question row and each of its answer rows from the main DAOs
 * into the favorite DAOs, and removing one deletes both by question id. Reads take only favorite
 * rows and turn them into QuestionModel objects, whose answer types depend on whether the user
 * picked any answer. The DAOs hold all state; the class itself keeps only the replaceUrl value.
 */
package com.melranix.pddresmi.core.interactor.favorite

import com.melranix.pddresmi.core.RemoteConfig
import com.melranix.pddresmi.core.interactor.QuestionsInteractorContract
import com.melranix.pddresmi.core.models.QuestionModel
import com.melranix.pddresmi.core.models.getCorrectnessType
import com.melranix.pddresmi.core.models.toModel
import com.melranix.pddresmi.core.models.toQuestionModel
import com.melranix.pddresmi.core.storage.room.dao.AnswersDao
import com.melranix.pddresmi.core.storage.room.dao.QuestionsDao
import com.melranix.pddresmi.core.storage.room.dao.favorite.FavoriteAnswersDao
import com.melranix.pddresmi.core.storage.room.dao.favorite.FavoriteQuestionsDao
import com.melranix.pddresmi.core.storage.room.entities.toFavoriteEntity
import com.melranix.pddresmi.core.storage.room.entities.favorite.FavoriteQuestionRoomEntity

import javax.inject.Inject

class FavoriteQuestionsInteractor @Inject constructor(
    private val favoriteQuestionsDao: FavoriteQuestionsDao,
    private val favoriteAnswersDao: FavoriteAnswersDao,
    private val questionsDao: QuestionsDao,
    private val answersDao: AnswersDao,
) : QuestionsInteractorContract {

    /**
     * Read once when the interactor is built, so later changes to RemoteConfig.replaceUrl don't
     * reach this instance.
     */
    private val replaceUrl = RemoteConfig.replaceUrl

    override suspend fun fetchQuestion(questionId: Int): QuestionModel? {
        val question = favoriteQuestionsDao.getFavoriteQuestionById(questionId)
        // Gives null when the id is not a favorite, instead of building a model.
        return question?.let { getQuestionModel(question) }
    }

    override suspend fun fetchQuestions(ticketId: Int): List<QuestionModel> {
        return favoriteQuestionsDao.getFavoriteQuestionsBy(ticketId = ticketId)
            .map { entry -> getQuestionModel(entry) }
    }

    /**
     * The copied question is tagged with the given ticketId; the answers are then copied one by
     * one.
     */
    override suspend fun addQuestion(questionId: Int, ticketId: Int) {
        val questionEntity = questionsDao.getQuestionById(id = questionId)
        favoriteQuestionsDao.insert(questionEntity.toFavoriteEntity(ticketId = ticketId))
        val answers = answersDao.getAnswersBy(questionId)
        answers.forEach { answer ->
            favoriteAnswersDao.insert(answer.toFavoriteEntity())
        }
    }

    override suspend fun removeQuestion(questionId: Int) {
        favoriteQuestionsDao.deleteBy(questionId = questionId)
        // Answers are deleted by question id even when no favorite question row matched.
        favoriteAnswersDao.deleteBy(questionId = questionId)
    }

    override suspend fun isQuestionExist(questionId: Int): Boolean {
        return favoriteQuestionsDao.getFavoriteQuestionById(questionId) != null
    }

    /**
     * Only answer choices are cleared; the favorite questions for this ticketId stay in place.
     */
    override suspend fun resetUserChoices(ticketId: Int) {
        favoriteQuestionsDao.getFavoriteQuestionsBy(ticketId)
            .forEach { question ->
                favoriteAnswersDao.resetUserChoiceBy(questionId = question.id)
            }
    }

    private suspend fun getQuestionModel(
        favoriteQuestion: FavoriteQuestionRoomEntity
    ): QuestionModel {
        val answers = favoriteAnswersDao.getFavoriteAnswersBy(questionId = favoriteQuestion.id)
        // Tells getCorrectnessType whether the question was answered at all; three answers with
        // none chosen give false for each.
        val hasAnswersChoices = answers.any { it.isUserChoice }
        val modelAnswers = answers.map { answer ->
            answer.toModel(type = answer.getCorrectnessType(hasAnswersChoices))
        }
        return favoriteQuestion.toQuestionModel(
            replaceUrl = replaceUrl,
            answers = modelAnswers
        )
    }
}
