/*
 * Stores question rows of the mistake set in mistake_questions, looked up by question id or by
 * ticketId, with inserts, updates and deletes of single or all rows.
 */
package com.melranix.pddresmi.core.storage.room.dao.mistake

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.melranix.pddresmi.core.storage.room.entities.mistake.MistakeQuestionRoomEntity

@Dao
interface MistakeQuestionsDao {

    /**
     * Returns null when no question has this ID.
     */
    @Query("SELECT * FROM mistake_questions WHERE id = :id")
    suspend fun getMistakeQuestionById(id: Int): MistakeQuestionRoomEntity?

    @Query("SELECT * FROM mistake_questions WHERE ticketId = :ticketId")
    suspend fun getMistakeQuestionsBy(ticketId: Int): List<MistakeQuestionRoomEntity>

    @Insert
    suspend fun insert(question: MistakeQuestionRoomEntity)

    @Update
    suspend fun update(question: MistakeQuestionRoomEntity)

    /**
     * This query touches only mistake_questions and leaves mistake_question_answers as it is.
     */
    @Query("DELETE FROM mistake_questions WHERE id = :questionId")
    suspend fun deleteBy(questionId: Int)

    @Query("DELETE FROM mistake_questions")
    suspend fun deleteAll()

    @Query("SELECT * FROM mistake_questions")
    suspend fun getAllMistakeQuestions(): List<MistakeQuestionRoomEntity>
}
