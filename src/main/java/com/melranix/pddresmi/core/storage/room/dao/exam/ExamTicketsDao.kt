/*
 * Room DAO for exam_tickets, offering id lookup, insert, update and a full list in ticketId order;
 * unlike TicketsDao it has no nullable lookup or state filter.
 */
package com.melranix.pddresmi.core.storage.room.dao.exam

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.melranix.pddresmi.core.storage.room.entities.exam.ExamTicketRoomEntity

@Dao
interface ExamTicketsDao {

    @Query("SELECT * FROM exam_tickets WHERE ticketId=:id LIMIT 1")
    suspend fun getTicketById(id: Int): ExamTicketRoomEntity

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(ticket: ExamTicketRoomEntity)

    /**
     * Changes only an existing row matched by primary key.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(ticket: ExamTicketRoomEntity)

    @Query("SELECT * FROM exam_tickets ORDER BY ticketId ASC")
    suspend fun getAllTickets(): List<ExamTicketRoomEntity>
}
