/*
 * Room DAO for exam_questions, reading an exam ticket's questions in questionId order and deleting
 * them one question at a time or all at once.
 */
package com.melranix.pddresmi.core.storage.room.dao.exam

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.melranix.pddresmi.core.storage.room.entities.exam.ExamQuestionRoomEntity

@Dao
interface ExamQuestionsDao {

    /**
     * Returns an empty list when no question has that ticketId.
     */
    @Query("SELECT * FROM exam_questions WHERE ticketId=:ticketId ORDER BY questionId ASC")
    suspend fun getExamQuestionsBy(ticketId: Int): List<ExamQuestionRoomEntity>

    /**
     * Non-null return type, so the caller expects the question to exist; this DAO has no nullable
     * variant.
     */
    @Query("SELECT * FROM exam_questions WHERE questionId=:id LIMIT 1")
    suspend fun getExamQuestionById(id: Int): ExamQuestionRoomEntity

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(question: ExamQuestionRoomEntity)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(question: ExamQuestionRoomEntity)

    @Query("DELETE FROM exam_questions WHERE questionId=:questionId")
    suspend fun deleteBy(questionId: Int)

    @Query("DELETE FROM exam_questions")
    suspend fun deleteAll()
}
