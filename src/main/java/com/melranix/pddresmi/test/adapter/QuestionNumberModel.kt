/*
 * Holds the state one question-number cell shows, and builds it from a QuestionModel.
 */
package com.melranix.pddresmi.test.adapter

import com.melranix.pddresmi.core.models.AnswerCorrectnessType
import com.melranix.pddresmi.core.models.QuestionModel

data class QuestionNumberModel(
    val number: Int,
    val questionId: Int,
    var answerCorrectnessType: AnswerCorrectnessType,
    var isSelected: Boolean
)

fun QuestionModel.toNumberModel(index: Int): QuestionNumberModel {
    /**
     * INCORRECT wins if any answer has it, then the first type other than NONE, then NONE. So
     * [NONE, CORRECT, INCORRECT] gives INCORRECT, and [NONE, USER_CHOICE] gives USER_CHOICE.
     */
    val answerCorrectnessType =
        answers.firstOrNull { it.type == AnswerCorrectnessType.INCORRECT }?.type ?: answers.firstOrNull {
            it.type != AnswerCorrectnessType.NONE
        }?.type ?: AnswerCorrectnessType.NONE
    /**
     * The index is 0-based but number is shown 1-based, and only index 0 starts selected.
     */
    return QuestionNumberModel(
        number = index + 1,
        questionId = id,
        answerCorrectnessType = answerCorrectnessType,
        isSelected = index == 0
    )
}
