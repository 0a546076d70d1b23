/*
 * Room row for one exam answer option, tied to its question by questionId.
 */
package com.melranix.pddresmi.core.storage.room.entities.exam

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Because autoGenerateId defaults to 0, Room assigns the key on insert, so id itself need not be
 * unique.
 */
@Entity(tableName = "exam_answer")
data class ExamAnswerRoomEntity (
    @PrimaryKey(autoGenerate = true)
    val autoGenerateId: Int = 0,
    val id: Int,
    val questionId: Int,
    val answer: String,
    val answerKZ: String,
    val correct: Boolean,
    val isUserChoice: Boolean,
)
