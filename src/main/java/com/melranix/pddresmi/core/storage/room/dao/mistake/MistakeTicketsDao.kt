/*
 * Reads and writes rows of mistake_tickets, matching tickets on the ticket_id column; no delete
 * query is declared here.
 */
package com.melranix.pddresmi.core.storage.room.dao.mistake

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.melranix.pddresmi.core.storage.room.entities.mistake.MistakeTicketRoomEntity

@Dao
interface MistakeTicketsDao {

    /**
     * Returns null when no ticket row has this ticket_id.
     */
    @Query("SELECT * FROM mistake_tickets WHERE ticket_id = :id")
    suspend fun getTicketById(id: Int): MistakeTicketRoomEntity?

    @Insert
    suspend fun insert(ticket: MistakeTicketRoomEntity)

    @Update
    suspend fun update(ticket: MistakeTicketRoomEntity)

    @Query("SELECT * FROM mistake_tickets")
    suspend fun getAllTickets(): List<MistakeTicketRoomEntity>
}
