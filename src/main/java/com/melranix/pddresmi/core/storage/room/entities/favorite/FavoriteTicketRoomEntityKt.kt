@file:JvmName("FavoriteTicketRoomEntityKt")

package com.melranix.pddresmi.core.storage.room.entities.favorite

/**
 * favoriteTickets ids are not generated, so a fixed id names one row.
 */
const val FAVORITE_TICKET_ID: Int = 1
