/*
 * Saves the user's selected answer for a question through the answers DAO, replacing any earlier
 * selection.
 */
package com.melranix.pddresmi.core.interactor

import com.melranix.pddresmi.core.models.QuestionModel
import com.melranix.pddresmi.core.storage.room.dao.AnswersDao
import javax.inject.Inject

class AnswersInteractor @Inject constructor(
    private val answersDao: AnswersDao
) : AnswersInteractorContract {

    override suspend fun saveUserChoice(answer: QuestionModel.Answer) {
        // Clears earlier choices for this question first, so a previous pick is not left marked
        // alongside the new one.
        answersDao.resetUserChoiceBy(answer.questionId)
        answersDao.updateUserChoiceToTrueBy(
            questionId = answer.questionId,
            answerId = answer.id
        )
    }
}
