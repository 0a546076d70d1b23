/*
 * Room DAO for the questions table, fetching one question by questionId or a ticket's questions in
 * questionId order.
 */
package com.melranix.pddresmi.core.storage.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.melranix.pddresmi.core.storage.room.entities.QuestionRoomEntity

@Dao
interface QuestionsDao {

    /**
     * Same query as getNullableQuestionById, but with a non-null return type for callers that
     * expect the row to exist.
     */
    @Query("SELECT * FROM questions WHERE questionId=:id LIMIT 1")
    suspend fun getQuestionById(id: Int): QuestionRoomEntity

    /**
     * Returns null when no row has that id.
     */
    @Query("SELECT * FROM questions WHERE questionId=:id LIMIT 1")
    suspend fun getNullableQuestionById(id: Int): QuestionRoomEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(question: QuestionRoomEntity)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(question: QuestionRoomEntity)

    @Query("SELECT * FROM questions WHERE ticketId=:ticketId ORDER BY questionId ASC")
    suspend fun getQuestionsByTicket(ticketId: Int): List<QuestionRoomEntity>

    @Query("SELECT * FROM questions")
    suspend fun getAllQuestions(): List<QuestionRoomEntity>

    @Query("DELETE FROM questions")
    suspend fun deleteAll()
}
