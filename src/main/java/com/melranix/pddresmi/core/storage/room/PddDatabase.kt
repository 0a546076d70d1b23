/*
 * Declares the Room database that holds four parallel groups of tables: plain, favorite, mistake
 * and exam. Each group has its own ticket, question and answer entity. The class is abstract
 * because Room generates the concrete subclass, including bodies for the twelve DAO accessors
 * inherited from PddDatabaseContract.
 */
package com.melranix.pddresmi.core.storage.room

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import com.melranix.pddresmi.core.storage.room.entities.AnswerRoomEntity
import com.melranix.pddresmi.core.storage.room.entities.QuestionRoomEntity
import com.melranix.pddresmi.core.storage.room.entities.TicketRoomEntity
import com.melranix.pddresmi.core.storage.room.entities.exam.ExamAnswerRoomEntity
import com.melranix.pddresmi.core.storage.room.entities.exam.ExamQuestionRoomEntity
import com.melranix.pddresmi.core.storage.room.entities.exam.ExamTicketRoomEntity
import com.melranix.pddresmi.core.storage.room.entities.favorite.FavoriteAnswerRoomEntity
import com.melranix.pddresmi.core.storage.room.entities.favorite.FavoriteQuestionRoomEntity
import com.melranix.pddresmi.core.storage.room.entities.favorite.FavoriteTicketRoomEntity
import com.melranix.pddresmi.core.storage.room.entities.mistake.MistakeAnswerRoomEntity
import com.melranix.pddresmi.core.storage.room.entities.mistake.MistakeQuestionRoomEntity
import com.melranix.pddresmi.core.storage.room.entities.mistake.MistakeTicketRoomEntity

/**
 * Each listed entity becomes a table. Changing any of them alters the schema, so version must rise
 * and a matching Migration must be supplied.
 */
@Database(
    entities = [TicketRoomEntity::class, QuestionRoomEntity::class, AnswerRoomEntity::class,
        FavoriteTicketRoomEntity::class, FavoriteQuestionRoomEntity::class, FavoriteAnswerRoomEntity::class,
        MistakeTicketRoomEntity::class, MistakeQuestionRoomEntity::class, MistakeAnswerRoomEntity::class,
        ExamTicketRoomEntity::class, ExamQuestionRoomEntity::class, ExamAnswerRoomEntity::class],
    version = 1
)
abstract class PddDatabase : RoomDatabase(), PddDatabaseContract {

    companion object {
        /**
         * Holds no Migration entries because version 1 is the first schema and has nothing to
         * migrate from.
         */
        val MIGRATIONS = arrayOf<Migration>()
    }
}
