/*
 * Holds a ticket's question count, answered count and a free-form state string.
 */
package com.melranix.pddresmi.core.storage.room.entities.mistake

data class MistakeTicketRoomEntity(
    val id: Int,
    val questionsQuantity: Int,
    val answeredQuestionsQuantity: Int,
    val state: String
)

const val MISTAKE_TICKET_ID = 1
