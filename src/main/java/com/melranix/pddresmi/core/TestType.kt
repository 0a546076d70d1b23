/*
 * Four plain constants selecting a test kind; they carry no data.
 */
package com.melranix.pddresmi.core

enum class TestType {
    TICKET,
    EXAM,
    FAVORITE,
    MISTAKE
}
