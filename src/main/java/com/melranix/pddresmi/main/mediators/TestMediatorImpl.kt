/*
 * Leaves a finished test for its result screen and trims the back stack on the way, so back from
 * the result goes to a list screen instead of the test pager.
 */
package com.melranix.pddresmi.main.mediators

import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.melranix.pddresmi.core.TestType
import com.melranix.pddresmi.core.mediators.TestMediator
import com.melranix.pddresmi.main.R
import com.melranix.pddresmi.test.TestPagerFragmentDirections
import javax.inject.Inject

class TestMediatorImpl @Inject constructor() : TestMediator {
    override fun openTestResultFragment(
        navController: NavController,
        ticketId: Int,
        testType: TestType
    ) {
        // TICKET tests go back to ticketsFragment, and every other TestType goes back to
        // cardsFragment.
        val fragmentId =
            if (testType == TestType.TICKET) R.id.ticketsFragment else R.id.cardsFragment
        // For a ticket test the stack ends as tickets, then result. The pager and anything else
        // above tickets is popped before the result is pushed.
        val navOptions = NavOptions.Builder()
            .setPopUpTo(fragmentId, false)
            .setEnterAnim(R.anim.slide_in_right)
            .setExitAnim(R.anim.slide_out_left)
            .setPopEnterAnim(R.anim.slide_in_left)
            .setPopExitAnim(R.anim.slide_out_right)
            .build()
        try {
            val action = TestPagerFragmentDirections.toTestResultFragment(ticketId, testType)
            navController.navigate(action, navOptions)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }
}
