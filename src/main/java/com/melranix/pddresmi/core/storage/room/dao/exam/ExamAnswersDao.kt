/*
 * Room DAO for exam_answers, offering the same per-question reads, choice-flag updates and deletes
 * as AnswersDao but against the exam table.
 */
package com.melranix.pddresmi.core.storage.room.dao.exam

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.melranix.pddresmi.core.storage.room.entities.exam.ExamAnswerRoomEntity

@Dao
interface ExamAnswersDao {

    @Query("SELECT * FROM exam_answers WHERE questionId=:questionId ORDER BY answerId ASC")
    suspend fun getExamAnswersBy(questionId: Int): List<ExamAnswerRoomEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(answer: ExamAnswerRoomEntity)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(answer: ExamAnswerRoomEntity)

    /**
     * Marks one answer as chosen without clearing the others; resetUserChoiceBy clears the flag on
     * every answer of the question.
     */
    @Query("UPDATE exam_answers SET isUserChose=1 WHERE questionId=:questionId AND answerId=:answerId")
    suspend fun updateUserChoiceToTrueBy(questionId: Int, answerId: Int)

    @Query("UPDATE exam_answers SET isUserChose=0 WHERE questionId=:questionId")
    suspend fun resetUserChoiceBy(questionId: Int)

    /**
     * Removes only that question's answers, while deleteAll below empties the whole table.
     */
    @Query("DELETE FROM exam_answers WHERE questionId=:questionId")
    suspend fun deleteBy(questionId: Int)

    @Query("DELETE FROM exam_answers")
    suspend fun deleteAll()
}
