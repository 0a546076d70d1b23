/*
 * Turns each request from the cards screen into a generated navigation action and runs it through
 * tryNavigate, so a rejected navigation is printed instead of crashing. The class is stateless,
 * and every call works on the NavController it is given.
 */
package com.melranix.pddresmi.main.mediators

import androidx.navigation.NavController
import com.melranix.pddresmi.cards.CardsFragmentDirections
import com.melranix.pddresmi.core.PaymentOpenedFrom
import com.melranix.pddresmi.core.TestType
import com.melranix.pddresmi.core.mediators.CardsMediator
import javax.inject.Inject

class CardsMediatorImpl @Inject constructor() : CardsMediator {
    override fun openTestFragment(navController: NavController, ticketId: Int, testType: TestType) {
        // The ticket id and test type travel as arguments to the test pager.
        val action = CardsFragmentDirections.toTestPagerFragment(ticketId, testType)
        navController.tryNavigate(action)
    }

    override fun openPaymentDialogFragment(navController: NavController) {
        // Cards marks the origin so that activation can pop back to this screen.
        val action = CardsFragmentDirections.toPaymentDialogFragment(PaymentOpenedFrom.Cards)
        navController.tryNavigate(action)
    }

    override fun openAutodromLessonsFragment(navController: NavController) {
        val action = CardsFragmentDirections.toAutodromLessonsFragment()
        navController.tryNavigate(action)
    }

    override fun openUsefulFragment(navController: NavController) {
        val action = CardsFragmentDirections.toUsefulFragment()
        navController.tryNavigate(action)
    }
}
