package com.melranix.pddresmi.test.adapter

import com.melranix.pddresmi.core.models.AnswerCorrectnessType

/**
 * Fields are var so the list can be updated in place.
 */
data class QuestionNumberModel(
    val number: Int,
    val questionId: Int,
    var answerCorrectnessType: AnswerCorrectnessType,
    var isSelected: Boolean
)
