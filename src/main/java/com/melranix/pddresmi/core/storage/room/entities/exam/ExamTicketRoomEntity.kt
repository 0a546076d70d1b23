/*
 * Room table exam_ticket keeps per-ticket question and answered counts with a state string, and
 * EXAM_TICKET_ID fixes one ticket id.
 */
package com.melranix.pddresmi.core.storage.room.entities.exam

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "exam_ticket")
data class ExamTicketRoomEntity(
    @PrimaryKey
    val id: Int,
    val questionsQuantity: Int,
    val answeredQuestionsQuantity: Int,
    val state: String,
)

const val EXAM_TICKET_ID = 1
