/*
 * Contract for moving from a test to its result screen, passing the ticket id and test type.
 */
package com.melranix.pddresmi.core.mediators

import androidx.navigation.NavController
import com.melranix.pddresmi.core.TestType

interface TestMediator {
    fun openTestResultFragment(navController: NavController, ticketId: Int, testType: TestType)
}
