/*
 * Room table of favorite tickets, with question and answered-question counts and a state stored as
 * a String.
 */
package com.melranix.pddresmi.core.storage.room.entities.favorite

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Избранный билет.
 */
@Entity(tableName = "favoriteTickets")
data class FavoriteTicketRoomEntity(
    @PrimaryKey(autoGenerate = false) val id: Int,
    @ColumnInfo(name = "questionsQuantity") val questionsQuantity: Int,
    @ColumnInfo(name = "answeredQuestionsQuantity") val answeredQuestionsQuantity: Int,
    @ColumnInfo(name = "state") val state: String,
)

const val FAVORITE_TICKET_ID: Int = 1
