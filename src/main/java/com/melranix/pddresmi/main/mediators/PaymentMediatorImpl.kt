/*
 * Drives the payment flow from the dialog to the payment screen and then to the activated screen.
 * Each caller passes a PaymentOpenedFrom value, which is mapped back to a destination id on
 * activation so the back stack can unwind to the screen that started the flow.
 */
package com.melranix.pddresmi.main.mediators

import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.melranix.pddresmi.core.PaymentAccessType
import com.melranix.pddresmi.core.PaymentOpenedFrom
import com.melranix.pddresmi.core.mediators.PaymentMediator
import com.melranix.pddresmi.main.R
import com.melranix.pddresmi.payment.PaymentDialogFragmentDirections
import com.melranix.pddresmi.payment.PaymentFragmentDirections
import javax.inject.Inject

class PaymentMediatorImpl @Inject constructor() : PaymentMediator {
    override fun openPaymentFragment(
        navController: NavController,
        paymentAccessType: PaymentAccessType,
        paymentOpenedFrom: PaymentOpenedFrom
    ) {
        val action = PaymentDialogFragmentDirections.toPaymentFragment(
            paymentAccessType,
            paymentOpenedFrom
        )
        navController.tryNavigate(action)
    }

    override fun openActivatedFragment(
        navController: NavController,
        paymentOpenedFrom: PaymentOpenedFrom
    ) {
        // Because when is used as an expression, each PaymentOpenedFrom value needs a branch. For
        // example, Tickets resolves to ticketsFragment.
        val fragmentId = when (paymentOpenedFrom) {
            PaymentOpenedFrom.Cards -> R.id.cardsFragment
            PaymentOpenedFrom.AutodromLessons -> R.id.autodromLessonsFragment
            PaymentOpenedFrom.Tickets -> R.id.ticketsFragment
            PaymentOpenedFrom.TestResult -> R.id.testResultFragment
            PaymentOpenedFrom.Settings -> R.id.settingsFragment
        }
        // popUpTo with inclusive false removes the entries above the origin screen but keeps the
        // origin itself. Back from the activated screen then goes to the origin, not to the
        // payment screens.
        val navOptions = NavOptions.Builder()
            .setPopUpTo(fragmentId, false)
            .setEnterAnim(R.anim.slide_in_right)
            .setExitAnim(R.anim.slide_out_left)
            .setPopEnterAnim(R.anim.slide_in_left)
            .setPopExitAnim(R.anim.slide_out_right)
            .build()
        try {
            val action = PaymentFragmentDirections.toActivatedFragment()
            navController.navigate(action, navOptions)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }
}
