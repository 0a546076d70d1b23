package com.melranix.pddresmi.core.models

/**
 * Counts are copied as stored; nothing here keeps answered within questionsQuantity.
 */
data class TicketModel(
    val id: Int,
    val questionsQuantity: Int,
    val answeredQuestionsQuantity: Int,
    val state: TicketState
)
