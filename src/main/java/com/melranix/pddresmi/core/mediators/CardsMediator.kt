/*
 * Navigation contract for opening a test for a ticket id and test type, or the useful, payment
 * dialog or autodrom lessons screens, each through a NavController.
 */
package com.melranix.pddresmi.core.mediators

import androidx.navigation.NavController
import com.melranix.pddresmi.core.TestType

interface CardsMediator {
    fun openTestFragment(navController: NavController, ticketId: Int, testType: TestType)
    fun openUsefulFragment(navController: NavController)
    fun openPaymentDialogFragment(navController: NavController)
    fun openAutodromLessonsFragment(navController: NavController)
}
