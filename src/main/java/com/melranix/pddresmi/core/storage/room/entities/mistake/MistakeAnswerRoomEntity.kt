/*
 * Holds one answer option for a question, linked by questionId, with whether it is correct and
 * whether the user picked it.
 */
package com.melranix.pddresmi.core.storage.room.entities.mistake

data class MistakeAnswerRoomEntity(
    val autoGenerateId: Int = 0,
    val id: Int,
    val questionId: Int,
    val answer: String,
    val answerKZ: String,
    val correct: Boolean,
    val isUserChoice: Boolean
)
