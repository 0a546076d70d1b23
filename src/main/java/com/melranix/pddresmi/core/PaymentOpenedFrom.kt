/*
 * Five plain constants naming where payment was opened from; they carry no data or behavior.
 */
package com.melranix.pddresmi.core

enum class PaymentOpenedFrom {
    Cards,
    AutodromLessons,
    Tickets,
    Settings,
    TestResult
}
