@file:JvmName("MistakeTicketRoomEntityKt")

package com.melranix.pddresmi.core.storage.room.entities.mistake

/**
 * A compile-time constant of 1; Java sees it on class MistakeTicketRoomEntityKt.
 */
const val MISTAKE_TICKET_ID = 1
