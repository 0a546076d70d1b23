/*
 * Holds one answer with its text in two fields, answer and answerKZ, and copies it into the
 * favorite, mistake and exam answer entities.
 */
package com.melranix.pddresmi.core.storage.room.entities

import com.melranix.pddresmi.core.storage.room.entities.exam.ExamAnswerRoomEntity
import com.melranix.pddresmi.core.storage.room.entities.favorite.FavoriteAnswerRoomEntity
import com.melranix.pddresmi.core.storage.room.entities.mistake.MistakeAnswerRoomEntity

/**
 * Представление ответа на RoomDb.
 */
data class AnswerRoomEntity(
    val autoGenerateId: Int = 0,
    val id: Int,
    val questionId: Int,

    val answer: String,
    val answerKZ: String,
    val correct: Boolean,

    val isUserChoice: Boolean,
)

/**
 * Copies id, questionId, both texts and correct; autoGenerateId is not passed, and isUserChoice
 * always starts false, so the copy carries no earlier pick.
 */
fun AnswerRoomEntity.toFavoriteEntity(): FavoriteAnswerRoomEntity {
    return FavoriteAnswerRoomEntity(
        id = id,
        questionId = questionId,
        answer = answer,
        answerKZ = answerKZ,
        correct = correct,
        isUserChoice = false,
    )
}

/**
 * Same copy as toFavoriteEntity, into a mistake answer, with isUserChoice reset to false.
 */
fun AnswerRoomEntity.toMistakeEntity(): MistakeAnswerRoomEntity {
    return MistakeAnswerRoomEntity(
        id = id,
        questionId = questionId,
        answer = answer,
        answerKZ = answerKZ,
        correct = correct,
        isUserChoice = false,
    )
}

/**
 * Same copy as toFavoriteEntity, into an exam answer, with isUserChoice reset to false.
 */
fun AnswerRoomEntity.toExamEntity(): ExamAnswerRoomEntity {
    return ExamAnswerRoomEntity(
        id = id,
        questionId = questionId,
        answer = answer,
        answerKZ = answerKZ,
        correct = correct,
        isUserChoice = false,
    )
}
