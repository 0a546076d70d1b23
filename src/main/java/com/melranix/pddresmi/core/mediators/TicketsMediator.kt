/*
 * Navigation contract for starting a test for a ticket id and test type, or for opening the
 * payment dialog.
 */
package com.melranix.pddresmi.core.mediators

import androidx.navigation.NavController
import com.melranix.pddresmi.core.TestType

interface TicketsMediator {
    fun openTestFragment(navController: NavController, ticketId: Int, testType: TestType)
    fun openPaymentDialogFragment(navController: NavController)
}
