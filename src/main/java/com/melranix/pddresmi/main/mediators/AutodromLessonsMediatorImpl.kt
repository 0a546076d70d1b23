/*
 * Navigates from the autodrom lessons screen to the payment dialog through the caller's
 * NavController, and holds no state.
 */
package com.melranix.pddresmi.main.mediators

import androidx.navigation.NavController
import com.melranix.pddresmi.cards.autodrom.AutodromLessonsFragmentDirections
import com.melranix.pddresmi.core.PaymentOpenedFrom
import com.melranix.pddresmi.core.mediators.AutodromLessonsMediator
import javax.inject.Inject

class AutodromLessonsMediatorImpl @Inject constructor() : AutodromLessonsMediator {
    override fun openPaymentDialogFragment(navController: NavController) {
        // The AutodromLessons tag lets the payment flow return to this screen.
        val action =
            AutodromLessonsFragmentDirections.toPaymentDialogFragment(PaymentOpenedFrom.AutodromLessons)
        navController.tryNavigate(action)
    }
}
