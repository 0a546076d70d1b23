@file:JvmName("ExamTicketRoomEntityKt")

package com.melranix.pddresmi.core.storage.room.entities.exam

/**
 * Compile-time constant, so usable in annotations; Java sees it on ExamTicketRoomEntityKt.
 */
const val EXAM_TICKET_ID = 1
