/*
 * Holds one question with its texts, animation fields and answer explanation, and copies it into
 * favorite, mistake and exam question entities. Each copy takes every field as it is, except
 * ticketId, which comes from the caller.
 */
package com.melranix.pddresmi.core.storage.room.entities

import com.melranix.pddresmi.core.storage.room.entities.exam.ExamQuestionRoomEntity
import com.melranix.pddresmi.core.storage.room.entities.favorite.FavoriteQuestionRoomEntity
import com.melranix.pddresmi.core.storage.room.entities.mistake.MistakeQuestionRoomEntity

/**
 * Представление вопроса на RoomDb.
 */
data class QuestionRoomEntity(
    val id: Int,
    val ticketId: Int,

    val question: String,
    val questionKZ: String,

    val animationType: String,
    val animationQuestionUrl: String,
    val animationAnswerUrl: String,

    val answerDesc: String,
    val answerDescKZ: String,
)

/**
 * The ticketId argument replaces the source's own ticketId, so the copy can be filed under a
 * different ticket; passing this.ticketId keeps it unchanged.
 */
fun QuestionRoomEntity.toFavoriteEntity(ticketId: Int): FavoriteQuestionRoomEntity {
    return FavoriteQuestionRoomEntity(
        id = id,
        ticketId = ticketId,
        question = question,
        questionKZ = questionKZ,
        animationType = animationType,
        animationQuestionUrl = animationQuestionUrl,
        animationAnswerUrl = animationAnswerUrl,
        answerDesc = answerDesc,
        answerDescKZ = answerDescKZ,
    )
}

/**
 * Copies all fields into a mistake question; for example, a question with ticketId 3 mapped with
 * toMistakeEntity(7) is stored under ticketId 7.
 */
fun QuestionRoomEntity.toMistakeEntity(ticketId: Int): MistakeQuestionRoomEntity {
    return MistakeQuestionRoomEntity(
        id = id,
        ticketId = ticketId,
        question = question,
        questionKZ = questionKZ,
        animationType = animationType,
        animationQuestionUrl = animationQuestionUrl,
        animationAnswerUrl = animationAnswerUrl,
        answerDesc = answerDesc,
        answerDescKZ = answerDescKZ,
    )
}

/**
 * Copies all fields into an exam question under the given ticketId, leaving the source object
 * unchanged.
 */
fun QuestionRoomEntity.toExamEntity(ticketId: Int): ExamQuestionRoomEntity {
    return ExamQuestionRoomEntity(
        id = id,
        ticketId = ticketId,
        question = question,
        questionKZ = questionKZ,
        animationType = animationType,
        animationQuestionUrl = animationQuestionUrl,
        animationAnswerUrl = animationAnswerUrl,
        answerDesc = answerDesc,
        answerDescKZ = answerDescKZ,
    )
}
