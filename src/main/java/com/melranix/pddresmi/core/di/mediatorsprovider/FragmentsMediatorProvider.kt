/*
 * Declares a provider with one accessor per fragment-level mediator type, so callers get each
 * mediator through this contract instead of constructing it. How instances are created, and
 * whether they are shared, is left to the implementation.
 */
package com.melranix.pddresmi.core.di.mediatorsprovider

import com.melranix.pddresmi.core.mediators.AutodromLessonsMediator
import com.melranix.pddresmi.core.mediators.CardsMediator
import com.melranix.pddresmi.core.mediators.PaymentMediator
import com.melranix.pddresmi.core.mediators.SettingsMediator
import com.melranix.pddresmi.core.mediators.TestMediator
import com.melranix.pddresmi.core.mediators.TestResultMediator
import com.melranix.pddresmi.core.mediators.TicketsMediator

interface FragmentsMediatorProvider {

    fun provideTicketsMediator(): TicketsMediator

    fun provideTestMediator(): TestMediator

    fun provideTestResultMediator(): TestResultMediator

    fun provideCardsMediator(): CardsMediator

    fun provideAutodromLessonsMediator(): AutodromLessonsMediator

    fun provideSettingsMediator(): SettingsMediator

    fun providePaymentMediator(): PaymentMediator
}
