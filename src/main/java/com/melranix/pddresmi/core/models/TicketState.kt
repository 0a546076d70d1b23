package com.melranix.pddresmi.core.models

enum class TicketState {
    TODO,
    IN_PROGRESS,
    DONE
}
