/*
 * Turns general, favorite, exam and mistake ticket rows into one TicketModel shape. Each mapper
 * copies the id and both counts unchanged and parses the stored state string by enum name, so
 * callers get one type whatever entity a ticket came from.
 */
package com.melranix.pddresmi.core.models

import com.melranix.pddresmi.core.storage.room.entities.TicketRoomEntity
import com.melranix.pddresmi.core.storage.room.entities.exam.ExamTicketRoomEntity
import com.melranix.pddresmi.core.storage.room.entities.favorite.FavoriteTicketRoomEntity
import com.melranix.pddresmi.core.storage.room.entities.mistake.MistakeTicketRoomEntity

/**
 * Counts are copied as stored, and nothing here checks that answered stays within the total.
 */
data class TicketModel(
    val id: Int,
    val questionsQuantity: Int,
    val answeredQuestionsQuantity: Int,
    val state: TicketState
)

internal fun TicketRoomEntity.toModel() = TicketModel(
    id = id,
    questionsQuantity = questionsQuantity,
    answeredQuestionsQuantity = answeredQuestionsQuantity,
    state = try {
        /**
         * valueOf needs the exact, case-sensitive constant name: "DONE" gives DONE, but "done"
         * throws.
         */
        TicketState.valueOf(state)
    } catch (e: IllegalArgumentException) {
        TicketState.TODO
    }
)

internal fun FavoriteTicketRoomEntity.toModel() = TicketModel(
    id = id,
    questionsQuantity = questionsQuantity,
    answeredQuestionsQuantity = answeredQuestionsQuantity,
    state = try {
        TicketState.valueOf(state)
    } catch (e: IllegalArgumentException) {
        TicketState.TODO
    }
)

internal fun ExamTicketRoomEntity.toModel() = TicketModel(
    id = id,
    questionsQuantity = questionsQuantity,
    answeredQuestionsQuantity = answeredQuestionsQuantity,
    state = try {
        TicketState.valueOf(state)
    } catch (e: IllegalArgumentException) {
        TicketState.TODO
    }
)

internal fun MistakeTicketRoomEntity.toModel() = TicketModel(
    id = id,
    questionsQuantity = questionsQuantity,
    answeredQuestionsQuantity = answeredQuestionsQuantity,
    state = try {
        TicketState.valueOf(state)
    } catch (e: IllegalArgumentException) {
        TicketState.TODO
    }
)
