package com.melranix.pddresmi.core.storage.room.entities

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
