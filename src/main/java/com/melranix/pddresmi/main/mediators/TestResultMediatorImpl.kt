/*
 * Maps the result screen's choices to navigation: opening a test, going to tickets or cards, or
 * opening the payment dialog. Each call builds a generated action and passes it to tryNavigate.
 */
package com.melranix.pddresmi.main.mediators

import androidx.navigation.NavController
import com.melranix.pddresmi.core.PaymentOpenedFrom
import com.melranix.pddresmi.core.TestType
import com.melranix.pddresmi.core.mediators.TestResultMediator
import com.melranix.pddresmi.test.TestResultFragmentDirections
import javax.inject.Inject

class TestResultMediatorImpl @Inject constructor() : TestResultMediator {
    override fun openTestFragment(navController: NavController, ticketId: Int, testType: TestType) {
        val action = TestResultFragmentDirections.toTestPagerFragment(ticketId, testType)
        navController.tryNavigate(action)
    }

    override fun openTicketsFragment(navController: NavController) {
        // No NavOptions are set here, so whether the result screen stays below depends on the
        // action defined in the nav graph.
        val action = TestResultFragmentDirections.toTicketsFragment()
        navController.tryNavigate(action)
    }

    override fun openCardsFragment(navController: NavController) {
        val action = TestResultFragmentDirections.toCardsFragment()
        navController.tryNavigate(action)
    }

    override fun openPaymentDialogFragment(navController: NavController) {
        val action =
            TestResultFragmentDirections.toPaymentDialogFragment(PaymentOpenedFrom.TestResult)
        navController.tryNavigate(action)
    }

}
