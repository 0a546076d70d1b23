/*
 * Room DAO for the answers table, whose rows are looked up by questionId and answerId and carry an
 * isUserChose flag. Per-question reads come back in answerId order, and the flag helpers change
 * rows through SQL UPDATE without loading entities.
 */
package com.melranix.pddresmi.core.storage.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.melranix.pddresmi.core.storage.room.entities.AnswerRoomEntity

@Dao
interface AnswersDao {

    @Query("SELECT * FROM answers WHERE questionId=:questionId ORDER BY answerId ASC")
    suspend fun getAnswersBy(questionId: Int): List<AnswerRoomEntity>

    @Query("SELECT * FROM answers WHERE questionId=:questionId AND answerId=:answerId LIMIT 1")
    suspend fun getNullableAnswerBy(questionId: Int, answerId: Int): AnswerRoomEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(answer: AnswerRoomEntity)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(answer: AnswerRoomEntity)

    @Query("DELETE FROM answers WHERE questionId=:questionId")
    suspend fun deleteBy(questionId: Int)

    @Query("SELECT * FROM answers")
    suspend fun getAllAnswers(): List<AnswerRoomEntity>

    /**
     * Sets the flag only on the matched row; other answers of the question keep their value unless
     * resetUserChoiceBy runs first.
     */
    @Query("UPDATE answers SET isUserChose=1 WHERE questionId=:questionId AND answerId=:answerId")
    suspend fun updateUserChoiceToTrueBy(questionId: Int, answerId: Int)

    @Query("UPDATE answers SET isUserChose=0 WHERE questionId=:questionId")
    suspend fun resetUserChoiceBy(questionId: Int)

    @Query("DELETE FROM answers")
    suspend fun deleteAll()
}
