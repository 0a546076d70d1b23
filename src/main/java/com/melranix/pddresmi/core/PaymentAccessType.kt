/*
 * Declares two payment access kinds as enum constants, MONTH and MMMONTH.
 */
package com.melranix.pddresmi.core

enum class PaymentAccessType() {
    MONTH, MMMONTH
}
