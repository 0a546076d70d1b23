package com.melranix.pddresmi.core.models

import com.melranix.pddresmi.core.TestType

data class QuestionModel(
    val id: Int,
    val question: String,
    val questionKZ: String,
    val animationType: AnimationType,
    val contentType: ContentType,
    val animationQuestionUrl: String,
    val animationAnswerUrl: String,
    val answerDesc: String,
    val answerDescKZ: String,

    val answers: List<Answer>
) {
    /**
     * type is a var, so correctness marks change in place on this instance.
     */
    data class Answer(
        val id: Int,
        val questionId: Int,
        val answer: String,
        val answerKZ: String,
        val correct: Boolean,
        var type: AnswerCorrectnessType
    )

    /**
     * False on an empty answer list, or when no answer has been marked CORRECT yet.
     */
    fun isQuestionAnswered(): Boolean {
        return answers.any { item -> item.type == AnswerCorrectnessType.CORRECT }
    }

    fun getVideoUrls(testType: TestType, ticketState: TicketState): List<String> {
        val videoUrls = mutableListOf<String>()
        when (this.animationType) {
            AnimationType.WITHOUT_ANSWER, AnimationType.NO_PICTURE, AnimationType.MEDICAL -> {
                videoUrls.add(this.animationQuestionUrl)
            }

            AnimationType.WITH_ANSWER -> {
                // In an exam the answer clip appears only once the ticket is DONE; before that
                // only the question clip is returned.
                if (testType == TestType.EXAM) {
                    if (ticketState == TicketState.DONE) videoUrls.add(this.animationAnswerUrl)
                    else videoUrls.add(this.animationQuestionUrl)
                } else {
                    if (isQuestionAnswered()) {
                        videoUrls.add(this.animationAnswerUrl)
                    } else {
                        // Unanswered outside an exam gives both URLs, the question first and then
                        // the answer.
                        videoUrls.add(this.animationQuestionUrl)
                        videoUrls.add(this.animationAnswerUrl)
                    }
                }
            }
        }
        return videoUrls
    }

    /**
     * Unlike getVideoUrls, this ignores the test type and the ticket state; only
     * isQuestionAnswered picks between the two URLs.
     */
    fun getImageUrl(): String {
        var imageUrl = ""
        when (this.animationType) {
            AnimationType.WITHOUT_ANSWER, AnimationType.NO_PICTURE, AnimationType.MEDICAL -> {
                imageUrl = this.animationQuestionUrl
            }

            AnimationType.WITH_ANSWER -> {
                if (isQuestionAnswered()) {
                    imageUrl = this.animationAnswerUrl
                } else {
                    imageUrl = this.animationQuestionUrl
                }
            }
        }
        return imageUrl
    }
}
