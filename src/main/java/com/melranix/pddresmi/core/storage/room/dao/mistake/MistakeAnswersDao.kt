/*
 * Reads and writes answer rows of mistake questions in mistake_question_answers, keyed by
 * questionId and answer id. The user's pick is kept in the isUserChoice column: it is set to 1 for
 * the rows matching a question and answer ID, and cleared to 0 for a whole question.
 */
package com.melranix.pddresmi.core.storage.room.dao.mistake

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.melranix.pddresmi.core.storage.room.entities.mistake.MistakeAnswerRoomEntity

@Dao
interface MistakeAnswersDao {

    @Query("SELECT * FROM mistake_question_answers WHERE questionId = :questionId")
    suspend fun getMistakeAnswersBy(questionId: Int): List<MistakeAnswerRoomEntity>

    @Query("SELECT * FROM mistake_question_answers")
    suspend fun getAllMistakeAnswers(): List<MistakeAnswerRoomEntity>

    @Insert
    suspend fun insert(answer: MistakeAnswerRoomEntity)

    @Update
    suspend fun update(answer: MistakeAnswerRoomEntity)

    @Query("DELETE FROM mistake_question_answers WHERE questionId = :questionId")
    suspend fun deleteBy(questionId: Int)

    @Query("DELETE FROM mistake_question_answers")
    suspend fun deleteAll()

    /**
     * Sets isUserChoice to 0 on every answer row of the question, so no answer stays picked; a
     * question with no rows is left unchanged.
     */
    @Transaction
    @Query("UPDATE mistake_question_answers SET isUserChoice = 0 WHERE questionId = :questionId")
    suspend fun resetUserChoiceBy(questionId: Int)

    @Query(
        "SELECT * FROM mistake_question_answers WHERE " +
            "questionId = :questionId AND id = :answerId"
    )
    /**
     * Returns null when no row has both the question ID and the answer ID.
     */
    suspend fun getMistakeAnswerBy(questionId: Int, answerId: Int): MistakeAnswerRoomEntity?

    @Transaction
    @Query(
        "UPDATE mistake_question_answers SET " +
            "isUserChoice = 1 WHERE questionId = :questionId AND id = :answerId"
    )
    /**
     * Only rows matching both IDs get 1, and other answers keep their flag, so calling
     * resetUserChoiceBy first leaves a single pick.
     */
    suspend fun updateUserChoiceToTrueBy(questionId: Int, answerId: Int)
}
