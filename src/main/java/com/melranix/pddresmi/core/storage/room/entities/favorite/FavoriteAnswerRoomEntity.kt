/*
 * One answer option for a favorite question: its text in two columns, a correctness flag and
 * whether the user chose it.
 */
package com.melranix.pddresmi.core.storage.room.entities.favorite

import androidx.room.ColumnInfo
import androidx.room.PrimaryKey

/**
 * The primary key is autoGenerateId, which defaults to 0, not id, so nothing here makes id unique.
 */
data class FavoriteAnswerRoomEntity(
    @PrimaryKey(autoGenerate = true) val autoGenerateId: Int = 0,
    @ColumnInfo(name = "id") val id: Int,
    @ColumnInfo(name = "questionId") val questionId: Int,
    @ColumnInfo(name = "answer") val answer: String,
    @ColumnInfo(name = "answerKZ") val answerKZ: String,
    @ColumnInfo(name = "correct") val correct: Boolean,
    @ColumnInfo(name = "isUserChoice") val isUserChoice: Boolean,
)
