/*
 * Holds a question parsed from JSON, with its Russian and Kazakh texts and its answers, and maps
 * it into Room entities. The question becomes a QuestionRoomEntity under a ticket id, and each
 * answer can become a plain, favorite or mistake answer entity tied to a question id that the
 * caller passes in.
 */
package com.melranix.pddresmi.launcher

import com.melranix.pddresmi.core.storage.room.entities.AnswerRoomEntity
import com.melranix.pddresmi.core.storage.room.entities.QuestionRoomEntity
import com.melranix.pddresmi.core.storage.room.entities.favorite.FavoriteAnswerRoomEntity
import com.melranix.pddresmi.core.storage.room.entities.mistake.MistakeAnswerRoomEntity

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

    /**
     * One answer option, where correct marks the right choice; each mapper below copies it
     * unchanged.
     */
    class Answer(
        val id: Int,
        val answer: String,
        val answerKZ: String,
        val correct: Boolean,
    )
}

/**
 * The ticket id is not part of the JSON, so the caller supplies it, and null descriptions are
 * stored as empty strings.
 */
fun QuestionJsonEntity.toQuestionRoomEntity(ticketId: Int): QuestionRoomEntity {
    return QuestionRoomEntity(
        id,
        ticketId,
        question,
        questionKZ,
        animationType,
        animationQuestionUrl,
        animationAnswerUrl,
        answerDesc ?: "",
        answerDescKZ ?: ""
    )
}

/**
 * The JSON id is kept as id and every answer starts unselected; the favorite and mistake
 * copies below do the same.
 */
fun QuestionJsonEntity.Answer.toAnswerRoomEntity(questionId: Int): AnswerRoomEntity {
    return AnswerRoomEntity(
        id = id,
        questionId = questionId,
        answer = answer,
        answerKZ = answerKZ,
        correct = correct,
        isUserChoice = false
    )
}

/**
 * Same mapping as toAnswerRoomEntity, but into the favorite entity type.
 */
fun QuestionJsonEntity.Answer.toFavoriteAnswerRoomEntity(questionId: Int): FavoriteAnswerRoomEntity {
    return FavoriteAnswerRoomEntity(
        id = id,
        questionId = questionId,
        answer = answer,
        answerKZ = answerKZ,
        correct = correct,
        isUserChoice = false
    )
}

/**
 * Same mapping again, into the mistake entity type.
 */
fun QuestionJsonEntity.Answer.toMistakeAnswerRoomEntity(questionId: Int): MistakeAnswerRoomEntity {
    return MistakeAnswerRoomEntity(
        id = id,
        questionId = questionId,
        answer = answer,
        answerKZ = answerKZ,
        correct = correct,
        isUserChoice = false
    )
}
