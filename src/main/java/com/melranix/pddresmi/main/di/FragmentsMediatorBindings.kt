/*
 * Dagger module that binds each core mediator interface to its main-module implementation, so
 * classes built by a component that includes it can inject the interface type. The @Binds methods
 * only alias types, so each Impl class needs its own binding, such as an @Inject constructor, for
 * the graph to compile.
 */
package com.melranix.pddresmi.main.di

import com.melranix.pddresmi.core.mediators.AutodromLessonsMediator
import com.melranix.pddresmi.core.mediators.CardsMediator
import com.melranix.pddresmi.core.mediators.PaymentMediator
import com.melranix.pddresmi.core.mediators.SettingsMediator
import com.melranix.pddresmi.core.mediators.TestMediator
import com.melranix.pddresmi.core.mediators.TestResultMediator
import com.melranix.pddresmi.core.mediators.TicketsMediator
import com.melranix.pddresmi.main.mediators.AutodromLessonsMediatorImpl
import com.melranix.pddresmi.main.mediators.CardsMediatorImpl
import com.melranix.pddresmi.main.mediators.PaymentMediatorImpl
import com.melranix.pddresmi.main.mediators.SettingsMediatorImpl
import com.melranix.pddresmi.main.mediators.TestMediatorImpl
import com.melranix.pddresmi.main.mediators.TestResultMediatorImpl
import com.melranix.pddresmi.main.mediators.TicketsMediatorImpl
import dagger.Binds
import dagger.Module

@Module
interface FragmentsMediatorBindings {

    /**
     * Unscoped: a request for TestMediator yields whatever the TestMediatorImpl binding yields, a
     * new instance unless that class is scoped.
     */
    @Binds
    fun bindsTestMediator(testMediatorImpl: TestMediatorImpl): TestMediator

    @Binds
    fun bindsTestResultMediator(testResultMediatorImpl: TestResultMediatorImpl): TestResultMediator

    @Binds
    fun bindsTicketsMediator(ticketsMediatorImpl: TicketsMediatorImpl): TicketsMediator

    @Binds
    fun bindsCardsMediator(cardsMediatorImpl: CardsMediatorImpl): CardsMediator

    @Binds
    fun bindsPaymentMediator(paymentMediatorImpl: PaymentMediatorImpl): PaymentMediator

    @Binds
    fun bindsSettingsMediator(settingsMediatorImpl: SettingsMediatorImpl): SettingsMediator

    @Binds
    fun bindsAutodromLessonsMediator(autodromLessonsMediatorImpl: AutodromLessonsMediatorImpl): AutodromLessonsMediator
}
