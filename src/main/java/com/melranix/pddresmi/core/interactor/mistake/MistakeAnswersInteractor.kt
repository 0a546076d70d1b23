/*
 * Saves the user's answer choice for a question in the mistake answer store. It does this in two
 * DAO calls: clear the question's choice flags, then set the chosen answer.
 */
package com.melranix.pddresmi.core.interactor.mistake

import com.melranix.pddresmi.core.interactor.AnswersInteractorContract
import com.melranix.pddresmi.core.models.QuestionModel
import com.melranix.pddresmi.core.storage.room.dao.mistake.MistakeAnswersDao
import javax.inject.Inject

class MistakeAnswersInteractor @Inject constructor(
    private val mistakeAnswersDao: MistakeAnswersDao
) : AnswersInteractorContract {
    override suspend fun saveUserChoice(answer: QuestionModel.Answer) {
        // Reset runs first so that an earlier pick for this question is not left marked beside the
        // new one.
        mistakeAnswersDao.resetUserChoiceBy(answer.questionId)
        mistakeAnswersDao.updateUserChoiceToTrueBy(answer.questionId, answer.id)
    }
}
