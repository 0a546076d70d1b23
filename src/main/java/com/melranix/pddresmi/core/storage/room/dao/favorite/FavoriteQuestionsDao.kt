package com.melranix.pddresmi.core.storage.room.dao.favorite

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.melranix.pddresmi.core.storage.room.entities.favorite.FavoriteQuestionRoomEntity

@Dao
interface FavoriteQuestionsDao {
    /**
     * Получить информацию о вопросе по ID.
     */
    @Query("SELECT * FROM favorite_questions WHERE id = :id")
    suspend fun getFavoriteQuestionById(id: Int): FavoriteQuestionRoomEntity?

    /**
     * Получить все вопросы, принадлежащие определенному билету.
     */
    @Query("SELECT * FROM favorite_questions WHERE ticketId = :ticketId")
    suspend fun getFavoriteQuestionsBy(ticketId: Int): List<FavoriteQuestionRoomEntity>

    /**
     * Вставить новый вопрос в базу данных.
     */
    @Insert
    suspend fun insert(question: FavoriteQuestionRoomEntity)

    /**
     * Обновить информацию о вопросе в базе данных.
     */
    @Update
    suspend fun update(question: FavoriteQuestionRoomEntity)

    /**
     * Удалить вопрос по его ID.
     */
    @Query("DELETE FROM favorite_questions WHERE id = :questionId")
    suspend fun deleteBy(questionId: Int)

    /**
     * Удалить все вопросы в базе данных.
     */
    @Query("DELETE FROM favorite_questions")
    suspend fun deleteAll()

    /**
     * Получить все вопросы в базе данных.
     */
    @Query("SELECT * FROM favorite_questions")
    suspend fun getAllFavoriteQuestions(): List<FavoriteQuestionRoomEntity>
}
