/*
 * Room row for one exam question, keyed by id and grouped into a ticket by ticketId, with question
 * text and answer explanation each kept in two languages.
 */
package com.melranix.pddresmi.core.storage.room.entities.exam

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "exam_question")
data class ExamQuestionRoomEntity(
    @PrimaryKey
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
