/*
 * Navigation contract for payment. The payment screen needs an access type and the place it was
 * opened from. The activated screen needs only that origin.
 */
package com.melranix.pddresmi.core.mediators

import androidx.navigation.NavController
import com.melranix.pddresmi.core.PaymentAccessType
import com.melranix.pddresmi.core.PaymentOpenedFrom

interface PaymentMediator {
    fun openPaymentFragment(
        navController: NavController,
        paymentAccessType: PaymentAccessType,
        paymentOpenedFrom: PaymentOpenedFrom
    )

    fun openActivatedFragment(
        navController: NavController,
        paymentOpenedFrom: PaymentOpenedFrom
    )
}
