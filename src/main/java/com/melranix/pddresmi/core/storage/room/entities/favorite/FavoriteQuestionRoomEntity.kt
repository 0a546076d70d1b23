/*
 * Room table of favorite questions, each with question and explanation text in two columns, an
 * animation type and two animation URLs, and a ticketId column.
 */
package com.melranix.pddresmi.core.storage.room.entities.favorite

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "favoriteQuestions")
data class FavoriteQuestionRoomEntity(
    @PrimaryKey(autoGenerate = false) val id: Int,
    @ColumnInfo(name = "ticketId") val ticketId: Int,
    @ColumnInfo(name = "question") val question: String,
    @ColumnInfo(name = "questionKZ") val questionKZ: String,
    @ColumnInfo(name = "animationType") val animationType: String,
    @ColumnInfo(name = "animationQuestionUrl") val animationQuestionUrl: String,
    @ColumnInfo(name = "animationAnswerUrl") val animationAnswerUrl: String,
    @ColumnInfo(name = "answerDesc") val answerDesc: String,
    @ColumnInfo(name = "answerDescKZ") val answerDescKZ: String,
)
