/*
 * Navigation contract from a test result: open a test again by ticket id and type, or open the
 * tickets, cards or payment dialog screens.
 */
package com.melranix.pddresmi.core.mediators

import androidx.navigation.NavController
import com.melranix.pddresmi.core.TestType

interface TestResultMediator {
    fun openTestFragment(navController: NavController, ticketId: Int, testType: TestType)
    fun openTicketsFragment(navController: NavController)
    fun openPaymentDialogFragment(navController: NavController)
    fun openCardsFragment(navController: NavController)
}
