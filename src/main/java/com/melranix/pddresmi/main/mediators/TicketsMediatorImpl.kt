/*
 * Routes the tickets screen to a test or to the payment dialog through tryNavigate, with no state
 * of its own.
 */
package com.melranix.pddresmi.main.mediators

import androidx.navigation.NavController
import com.melranix.pddresmi.core.PaymentOpenedFrom
import com.melranix.pddresmi.core.TestType
import com.melranix.pddresmi.core.mediators.TicketsMediator
import com.melranix.pddresmi.tickets.TicketsFragmentDirections
import javax.inject.Inject

class TicketsMediatorImpl @Inject constructor() : TicketsMediator {
    override fun openTestFragment(navController: NavController, ticketId: Int, testType: TestType) {
        // ticketId and testType become arguments of the test pager. TestMediatorImpl later pops
        // back to tickets when testType is TICKET.
        val action = TicketsFragmentDirections.toTestPagerFragment(ticketId, testType)
        navController.tryNavigate(action)
    }

    override fun openPaymentDialogFragment(navController: NavController) {
        val action = TicketsFragmentDirections.toPaymentDialogFragment(PaymentOpenedFrom.Tickets)
        navController.tryNavigate(action)
    }
}
