/*
 * Holds one question linked to a ticket by ticketId, with its text, animation type and URLs, and
 * answer description.
 */
package com.melranix.pddresmi.core.storage.room.entities.mistake

data class MistakeQuestionRoomEntity(
    val id: Int,
    val ticketId: Int,
    val question: String,
    val questionKZ: String,
    val animationType: String,
    val animationQuestionUrl: String,
    val animationAnswerUrl: String,
    val answerDesc: String,
    val answerDescKZ: String
)
