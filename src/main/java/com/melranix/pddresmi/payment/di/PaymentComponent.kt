/*
 * Dagger component that takes its bindings from MainProvidersFacade and injects the three payment
 * fragments. create keeps a single built instance in the companion object and hands that same
 * instance to every caller.
 */
package com.melranix.pddresmi.payment.di

import com.melranix.pddresmi.core.di.facade.MainProvidersFacade
import com.melranix.pddresmi.payment.ActivatedFragment
import com.melranix.pddresmi.payment.PaymentDialogFragment
import com.melranix.pddresmi.payment.PaymentFragment
import dagger.Component

@Component(dependencies = [MainProvidersFacade::class])
interface PaymentComponent {

    companion object {
        private var paymentComponent: PaymentComponent? = null

        fun create(providersFacade: MainProvidersFacade): PaymentComponent {
            // Only the first call builds a component. Later calls return the stored one and ignore
            // the facade they pass.
            return paymentComponent ?: DaggerPaymentComponent.builder()
                .mainProvidersFacade(providersFacade)
                .build()
                .also { paymentComponent = it }
        }
    }

    fun inject(activatedFragment: ActivatedFragment)

    fun inject(paymentDialogFragment: PaymentDialogFragment)

    fun inject(paymentFragment: PaymentFragment)
}
