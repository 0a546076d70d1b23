/*
 * Declares the suspend operation that saves a user's chosen answer.
 */
package com.melranix.pddresmi.core.interactor

import com.melranix.pddresmi.core.models.QuestionModel

interface AnswersInteractorContract {
    suspend fun saveUserChoice(answer: QuestionModel.Answer)
}
