/*
 * Room DAO for the tickets table; lists come back in ticketId order, either complete or filtered
 * by the state column.
 */
package com.melranix.pddresmi.core.storage.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.melranix.pddresmi.core.storage.room.entities.TicketRoomEntity

@Dao
interface TicketsDao {

    @Query("SELECT * FROM tickets WHERE ticketId=:id LIMIT 1")
    suspend fun getTicketById(id: Int): TicketRoomEntity

    /**
     * Nullable twin of getTicketById that returns null when the id is absent.
     */
    @Query("SELECT * FROM tickets WHERE ticketId=:id LIMIT 1")
    suspend fun getNullableTicketById(id: Int): TicketRoomEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(ticket: TicketRoomEntity)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(ticket: TicketRoomEntity)

    @Query("SELECT * FROM tickets ORDER BY ticketId ASC")
    suspend fun getAllTickets(): List<TicketRoomEntity>

    /**
     * state is compared as text, so the caller must pass exactly the string stored in the column.
     */
    @Query("SELECT * FROM tickets WHERE state=:state ORDER BY ticketId ASC")
    suspend fun getTicketsByState(state: String): List<TicketRoomEntity>
}
