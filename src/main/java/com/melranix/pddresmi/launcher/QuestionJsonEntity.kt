package com.melranix.pddresmi.launcher

/**
 * Only the two answer descriptions are nullable; every text has a separate KZ field.
 */
class QuestionJsonEntity(
    val id: Int,
    val question: String,
    val questionKZ: String,
    val animationType: String,
    val animationQuestionUrl: String,
    val animationAnswerUrl: String,
    val answerDesc: String?,
    val answerDescKZ: String?,
    val answers: List<Answer>
) {

    class Answer(
        val id: Int,
        val answer: String,
        val answerKZ: String,
        val correct: Boolean,
    )
}
