/*
 * Declares question loading by id or by ticket, plus optional changes. The change members default
 * to doing nothing and isQuestionExist defaults to false, so implementers override only what they
 * support.
 */
package com.melranix.pddresmi.core.interactor

import com.melranix.pddresmi.core.models.QuestionModel

interface QuestionsInteractorContract {
    suspend fun fetchQuestion(questionId: Int): QuestionModel?
    suspend fun fetchQuestions(ticketId: Int): List<QuestionModel>
    suspend fun resetUserChoices(ticketId: Int) = Unit
    suspend fun addQuestion(questionId: Int, ticketId: Int) = Unit
    suspend fun isQuestionExist(questionId: Int): Boolean = false
    suspend fun removeCorrectAnsweredQuestions(ticketId: Int) = Unit
    suspend fun removeQuestion(questionId: Int) = Unit
    suspend fun updateExamQuestions(ticketId: Int) = Unit
}
