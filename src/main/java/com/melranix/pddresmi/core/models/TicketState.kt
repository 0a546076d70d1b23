package com.melranix.pddresmi.core.models

internal enum class TicketState {
    TODO,
    IN_PROGRESS,
    DONE
}
