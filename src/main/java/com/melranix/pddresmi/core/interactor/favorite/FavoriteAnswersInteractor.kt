/*
 * Saves the user's pick for a favorite question through two DAO calls, first a reset keyed by the
 * question id, then an update that sets the chosen answer to true.
 */
package com.melranix.pddresmi.core.interactor.favorite

import com.melranix.pddresmi.core.interactor.AnswersInteractorContract
import com.melranix.pddresmi.core.models.QuestionModel
import com.melranix.pddresmi.core.storage.room.dao.favorite.FavoriteAnswersDao
import javax.inject.Inject

class FavoriteAnswersInteractor @Inject constructor(
    private val favoriteAnswersDao: FavoriteAnswersDao
): AnswersInteractorContract {

    override suspend fun saveUserChoice(answer: QuestionModel.Answer) {
        // Runs before the update because the reset covers the whole question, so the reverse order
        // could clear the flag just set.
        favoriteAnswersDao.resetUserChoiceBy(answer.questionId)
        favoriteAnswersDao.updateUserChoiceToTrueBy(
            questionId = answer.questionId,
            answerId = answer.id
        )
    }

}
