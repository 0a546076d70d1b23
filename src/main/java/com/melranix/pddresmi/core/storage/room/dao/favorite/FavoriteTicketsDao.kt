package com.melranix.pddresmi.core.storage.room.dao.favorite

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.melranix.pddresmi.core.storage.room.entities.favorite.FavoriteTicketRoomEntity

/**
 * Tickets are keyed by the ticket_id column, while questions point to a ticket through their
 * ticketId column. getTicketById returns null for an unknown id.
 */
@Dao
interface FavoriteTicketsDao {
    /**
     * Получить информацию о билете по его ID.
     */
    @Query("SELECT * FROM favorite_tickets WHERE ticket_id = :id")
    suspend fun getTicketById(id: Int): FavoriteTicketRoomEntity?

    /**
     * Вставить новый билет в базу данных.
     */
    @Insert
    suspend fun insert(ticket: FavoriteTicketRoomEntity)

    /**
     * Обновить информацию о билете в базе данных.
     */
    @Update
    suspend fun update(ticket: FavoriteTicketRoomEntity)

    /**
     * Получить все билеты в базе данных.
     */
    @Query("SELECT * FROM favorite_tickets")
    suspend fun getAllTickets(): List<FavoriteTicketRoomEntity>
}
