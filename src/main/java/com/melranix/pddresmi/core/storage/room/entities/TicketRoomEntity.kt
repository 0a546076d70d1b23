/*
 * Room table theme_ticket keeps one row per ticket id, with its question count, answered count and
 * a state string.
 */
package com.melranix.pddresmi.core.storage.room.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "theme_ticket")
data class TicketRoomEntity(
    @PrimaryKey
    val id: Int,
    val questionsQuantity: Int,
    val answeredQuestionsQuantity: Int,
    val state: String,
)
