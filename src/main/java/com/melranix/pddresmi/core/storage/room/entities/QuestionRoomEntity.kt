package com.melranix.pddresmi.core.storage.room.entities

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
