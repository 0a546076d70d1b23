/*
 * Saves an exam answer through the DAO in two calls, keyed by the answer's question id, resetting
 * that question's choice before marking the chosen answer id.
 */
package com.melranix.pddresmi.core.interactor.exam

import com.melranix.pddresmi.core.interactor.AnswersInteractorContract
import com.melranix.pddresmi.core.models.QuestionModel
import com.melranix.pddresmi.core.storage.room.dao.exam.ExamAnswersDao

import javax.inject.Inject

class ExamAnswersInteractor @Inject constructor(
    private val examAnswersDao: ExamAnswersDao
) : AnswersInteractorContract {
    override suspend fun saveUserChoice(answer: QuestionModel.Answer) {
        // The reset must run first; reversed, it could clear the choice just set.
        examAnswersDao.resetUserChoiceBy(answer.questionId)
        examAnswersDao.updateUserChoiceToTrueBy(answer.questionId, answer.id)
    }
}
