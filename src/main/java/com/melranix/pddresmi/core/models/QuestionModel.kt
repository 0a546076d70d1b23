/*
 * Holds a test question and its answers in one shape, whichever stored table they came from, and
 * chooses which media URLs to show. The toQuestionModel mappers build it from main, favorite, exam
 * or mistake rows. They rewrite both URLs through replaceToUrl and infer ContentType from the
 * stored question URL. Answers come from toModel, which takes a type computed beforehand by
 * getCorrectnessType or getUserChoiceType. getVideoUrls and getImageUrl read those types through
 * isQuestionAnswered, so answer types must be set before URLs are requested.
 */
package com.melranix.pddresmi.core.models

import com.melranix.pddresmi.core.TestType
import com.melranix.pddresmi.core.replaceToUrl
import com.melranix.pddresmi.core.storage.room.entities.AnswerRoomEntity
import com.melranix.pddresmi.core.storage.room.entities.QuestionRoomEntity
import com.melranix.pddresmi.core.storage.room.entities.exam.ExamAnswerRoomEntity
import com.melranix.pddresmi.core.storage.room.entities.exam.ExamQuestionRoomEntity
import com.melranix.pddresmi.core.storage.room.entities.favorite.FavoriteAnswerRoomEntity
import com.melranix.pddresmi.core.storage.room.entities.favorite.FavoriteQuestionRoomEntity
import com.melranix.pddresmi.core.storage.room.entities.mistake.MistakeAnswerRoomEntity
import com.melranix.pddresmi.core.storage.room.entities.mistake.MistakeQuestionRoomEntity

/**
 * Fields ending in KZ hold a second text variant kept beside the plain one. The mappers copy both
 * unchanged.
 */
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
     * type is a var, so a holder of the model can change an answer's display state in place. id
     * and questionId are the keys MistakeAnswersInteractor passes to the DAO when saving a choice.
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
     * A question counts as answered once any answer has type CORRECT. When the caller passed
     * isUserChoiceExist true, getCorrectnessType marks the right answer CORRECT, so a wrong pick
     * also counts. USER_CHOICE from getUserChoiceType does not count.
     */
    fun isQuestionAnswered(): Boolean {
        return answers.any { item -> item.type == AnswerCorrectnessType.CORRECT }
    }

    /**
     * Returns one or two URLs. NO_PICTURE, MEDICAL and WITHOUT_ANSWER give only the question URL.
     * For WITH_ANSWER outside an exam, an answered question gives the answer URL. An unanswered
     * one gives the question URL and then the answer URL, in that order. Example: WITH_ANSWER, not
     * EXAM, no CORRECT answer gives [questionUrl, answerUrl].
     */
    fun getVideoUrls(testType: TestType, ticketState: TicketState): List<String> {
        val videoUrls = mutableListOf<String>()
        when (this.animationType) {
            AnimationType.WITHOUT_ANSWER, AnimationType.NO_PICTURE, AnimationType.MEDICAL -> {
                videoUrls.add(this.animationQuestionUrl)
            }

            AnimationType.WITH_ANSWER -> {
                // In EXAM mode answer types are not consulted, so the answer URL appears only when
                // the ticket state is DONE. Any other state gives just the question URL.
                if (testType == TestType.EXAM) {
                    if (ticketState == TicketState.DONE) videoUrls.add(this.animationAnswerUrl)
                    else videoUrls.add(this.animationQuestionUrl)
                } else {
                    if (isQuestionAnswered()) {
                        videoUrls.add(this.animationAnswerUrl)
                    } else {
                        videoUrls.add(this.animationQuestionUrl)
                        videoUrls.add(this.animationAnswerUrl)
                    }
                }
            }
        }
        return videoUrls
    }

    /**
     * Single-URL counterpart of getVideoUrls. An unanswered WITH_ANSWER question gives only the
     * question URL, never both. Test type is not checked here, so an exam question with a CORRECT
     * answer also gets the answer URL.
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

/**
 * Maps a main-table question. An animationType string that is not an exact enum constant name, for
 * example "with_answer" in lower case, falls back to NO_PICTURE instead of throwing. ContentType
 * is read from the stored question URL before replaceToUrl rewrites it.
 */
internal fun QuestionRoomEntity.toQuestionModel(
    answers: List<QuestionModel.Answer>,
    replaceUrl: String,
) = QuestionModel(
    id = id,
    question = question,
    questionKZ = questionKZ,
    animationType = try {
        AnimationType.valueOf(animationType)
    } catch (e: IllegalArgumentException) {
        AnimationType.NO_PICTURE
    },
    contentType = animationQuestionUrl.getContentType(),
    animationQuestionUrl = animationQuestionUrl.replaceToUrl(replaceUrl),
    animationAnswerUrl = animationAnswerUrl.replaceToUrl(replaceUrl),
    answerDesc = answerDesc,
    answerDescKZ = answerDescKZ,
    answers = answers
)

/**
 * Same mapping for favorite-table questions; the four question mappers must be kept in step when
 * fields change.
 */
internal fun FavoriteQuestionRoomEntity.toQuestionModel(
    answers: List<QuestionModel.Answer>,
    replaceUrl: String,
) = QuestionModel(
    id = id,
    question = question,
    questionKZ = questionKZ,
    animationType = try {
        AnimationType.valueOf(animationType)
    } catch (e: IllegalArgumentException) {
        AnimationType.NO_PICTURE
    },
    contentType = animationQuestionUrl.getContentType(),
    animationQuestionUrl = animationQuestionUrl.replaceToUrl(replaceUrl),
    animationAnswerUrl = animationAnswerUrl.replaceToUrl(replaceUrl),
    answerDesc = answerDesc,
    answerDescKZ = answerDescKZ,
    answers = answers
)

/**
 * Same mapping for exam-table questions.
 */
internal fun ExamQuestionRoomEntity.toQuestionModel(
    answers: List<QuestionModel.Answer>,
    replaceUrl: String,
) = QuestionModel(
    id = id,
    question = question,
    questionKZ = questionKZ,
    animationType = try {
        AnimationType.valueOf(animationType)
    } catch (e: IllegalArgumentException) {
        AnimationType.NO_PICTURE
    },
    contentType = animationQuestionUrl.getContentType(),
    animationQuestionUrl = animationQuestionUrl.replaceToUrl(replaceUrl),
    animationAnswerUrl = animationAnswerUrl.replaceToUrl(replaceUrl),
    answerDesc = answerDesc,
    answerDescKZ = answerDescKZ,
    answers = answers
)

/**
 * Same mapping for mistake-table questions.
 */
internal fun MistakeQuestionRoomEntity.toQuestionModel(
    answers: List<QuestionModel.Answer>,
    replaceUrl: String,
) = QuestionModel(
    id = id,
    question = question,
    questionKZ = questionKZ,
    animationType = try {
        AnimationType.valueOf(animationType)
    } catch (e: IllegalArgumentException) {
        AnimationType.NO_PICTURE
    },
    contentType = animationQuestionUrl.getContentType(),
    animationQuestionUrl = animationQuestionUrl.replaceToUrl(replaceUrl),
    animationAnswerUrl = animationAnswerUrl.replaceToUrl(replaceUrl),
    answerDesc = answerDesc,
    answerDescKZ = answerDescKZ,
    answers = answers
)

/**
 * Matches substrings anywhere in the URL, not only at the end, tested in the order shown. A URL
 * containing both ".mp4" and ".jpg" is Video. Matching is case-sensitive, so ".MP4" gives Unknown.
 */
private fun String.getContentType(): ContentType {
    return when {
        contains(".mp4") -> ContentType.Video
        contains(".jpg") -> ContentType.Image
        contains(".png") -> ContentType.Image
        else -> ContentType.Unknown
    }
}

/**
 * The caller chooses the correctness type. correct is the stored flag and does not depend on it.
 */
internal fun AnswerRoomEntity.toModel(type: AnswerCorrectnessType) = QuestionModel.Answer(
    id = id,
    questionId = questionId,
    answer = answer,
    answerKZ = answerKZ,
    correct = correct,
    type = type
)

/**
 * Same as the AnswerRoomEntity mapper, for favorite-table answers.
 */
internal fun FavoriteAnswerRoomEntity.toModel(type: AnswerCorrectnessType) = QuestionModel.Answer(
    id = id,
    questionId = questionId,
    answer = answer,
    answerKZ = answerKZ,
    correct = correct,
    type = type
)

/**
 * Same as the AnswerRoomEntity mapper, for exam-table answers.
 */
internal fun ExamAnswerRoomEntity.toModel(type: AnswerCorrectnessType) = QuestionModel.Answer(
    id = id,
    questionId = questionId,
    answer = answer,
    answerKZ = answerKZ,
    correct = correct,
    type = type
)

/**
 * Same as the AnswerRoomEntity mapper, for mistake-table answers.
 */
internal fun MistakeAnswerRoomEntity.toModel(type: AnswerCorrectnessType) = QuestionModel.Answer(
    id = id,
    questionId = questionId,
    answer = answer,
    answerKZ = answerKZ,
    correct = correct,
    type = type
)

/**
 * isUserChoiceExist must be worked out by the caller across all answers of the question. Passing
 * false keeps the correct answer of an unanswered question at NONE. Example: A is correct, B is
 * chosen and wrong, and the flag is true; then A gives CORRECT and B gives INCORRECT, so
 * isQuestionAnswered returns true.
 */
fun AnswerRoomEntity.getCorrectnessType(isUserChoiceExist: Boolean): AnswerCorrectnessType {
    if (isUserChoice) {
        // if answer is user choice, return correct/incorrect
        return if (correct) {
            AnswerCorrectnessType.CORRECT
        } else {
            AnswerCorrectnessType.INCORRECT
        }
    } else {
        if (correct && isUserChoiceExist) {
            // if answer is not user choice but correct and user choice exist return correct
            return AnswerCorrectnessType.CORRECT
        } else {
            return AnswerCorrectnessType.NONE // else none
        }
    }
}

/**
 * Same rules as the AnswerRoomEntity version, for favorite-table answers.
 */
fun FavoriteAnswerRoomEntity.getCorrectnessType(isUserChoiceExist: Boolean): AnswerCorrectnessType {
    if (isUserChoice) {
        // if answer is user choice, return correct/incorrect
        return if (correct) {
            AnswerCorrectnessType.CORRECT
        } else {
            AnswerCorrectnessType.INCORRECT
        }
    } else {
        if (correct && isUserChoiceExist) {
            // if answer is not user choice but correct and user choice exist return correct
            return AnswerCorrectnessType.CORRECT
        } else {
            return AnswerCorrectnessType.NONE // else none
        }
    }
}

/**
 * Same rules as the AnswerRoomEntity version, for mistake-table answers.
 */
fun MistakeAnswerRoomEntity.getCorrectnessType(isUserChoiceExist: Boolean): AnswerCorrectnessType {
    if (isUserChoice) {
        // if answer is user choice, return correct/incorrect
        return if (correct) {
            AnswerCorrectnessType.CORRECT
        } else {
            AnswerCorrectnessType.INCORRECT
        }
    } else {
        if (correct && isUserChoiceExist) {
            // if answer is not user choice but correct and user choice exist return correct
            return AnswerCorrectnessType.CORRECT
        } else {
            return AnswerCorrectnessType.NONE // else none
        }
    }
}

/**
 * Same rules as the AnswerRoomEntity version, for exam-table answers.
 */
fun ExamAnswerRoomEntity.getCorrectnessType(isUserChoiceExist: Boolean): AnswerCorrectnessType {
    if (isUserChoice) {
        // if answer is user choice, return correct/incorrect
        return if (correct) {
            AnswerCorrectnessType.CORRECT
        } else {
            AnswerCorrectnessType.INCORRECT
        }
    } else {
        if (correct && isUserChoiceExist) {
            // if answer is not user choice but correct and user choice exist return correct
            return AnswerCorrectnessType.CORRECT
        } else {
            return AnswerCorrectnessType.NONE // else none
        }
    }
}

/**
 * Marks only the chosen exam answer, as USER_CHOICE, and does not encode correctness. Because
 * isQuestionAnswered looks for CORRECT, a question built from these types counts as unanswered.
 */
fun ExamAnswerRoomEntity.getUserChoiceType(): AnswerCorrectnessType {
    return when (isUserChoice) {
        true -> AnswerCorrectnessType.USER_CHOICE
        else -> AnswerCorrectnessType.NONE
    }
}
