package com.melranix.pddresmi.core.storage.room.dao.favorite

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.melranix.pddresmi.core.storage.room.entities.favorite.FavoriteAnswerRoomEntity

/**
 * Answers of favorite questions. The user's pick is stored in isUserChoice.
 */
@Dao
interface FavoriteAnswersDao {
    /**
     * Получить ответ избранного вопроса по ID вопроса.
     */
    @Query("SELECT * FROM favorite_question_answers WHERE questionId = :questionId")
    suspend fun getFavoriteAnswersBy(questionId: Int): List<FavoriteAnswerRoomEntity>

    /**
     * Получить все ответы избранных вопросов.
     */
    @Query("SELECT * FROM favorite_question_answers")
    suspend fun getAllFavoriteAnswers(): List<FavoriteAnswerRoomEntity>

    /**
     * Вставить ответ избранного вопроса в базу данных.
     */
    @Insert
    suspend fun insert(answer: FavoriteAnswerRoomEntity)

    /**
     * Обновить ответ избранного вопроса в базе данных.
     */
    @Update
    suspend fun update(answer: FavoriteAnswerRoomEntity)

    /**
     * Удалить все ответы избранного вопроса по его ID.
     */
    @Query("DELETE FROM favorite_question_answers WHERE questionId = :questionId")
    suspend fun deleteBy(questionId: Int)

    /**
     * Удалить все ответы избранного вопроса в базе данных.
     */
    @Query("DELETE FROM favorite_question_answers")
    suspend fun deleteAll()

    /**
     * Сбросить пользовательский выбор для ответов по ID вопроса.
     */
    @Transaction
    @Query("UPDATE favorite_question_answers SET isUserChoice = 0 WHERE questionId = :questionId")
    suspend fun resetUserChoiceBy(questionId: Int)

    /**
     * Получить ответ избранного вопроса по ID вопроса и ID ответа.
     */
    @Query(
        "SELECT * FROM favorite_question_answers WHERE " +
            "questionId = :questionId AND id = :answerId",
    )
    /**
     * Both keys are matched, so an answer id is looked up only among its own question's answers.
     * Returns null when no row matches.
     */
    suspend fun getFavoriteAnswerBy(questionId: Int, answerId: Int): FavoriteAnswerRoomEntity?

    /**
     * Обновить пользовательский выбор для ответов по ID вопроса и ID ответа.
     */
    @Transaction
    @Query(
        "UPDATE favorite_question_answers SET " +
            "isUserChoice = 1 WHERE questionId = :questionId AND id = :answerId",
    )
    /**
     * Other answers of the question keep their value; resetUserChoiceBy sets them all back to
     * false.
     */
    suspend fun updateUserChoiceToTrueBy(questionId: Int, answerId: Int)
}
