/*
 * Dagger component that injects TicketsFragment with dependencies supplied by MainProvidersFacade
 * and keeps one instance in its companion object.
 */
package com.melranix.pddresmi.tickets.di

import com.melranix.pddresmi.core.di.facade.MainProvidersFacade
import com.melranix.pddresmi.tickets.TicketsFragment
import dagger.Component

@Component(dependencies = [MainProvidersFacade::class])
interface TicketsComponent {
    fun inject(fragment: TicketsFragment)

    companion object {

        private var ticketsComponent: TicketsComponent? = null

        // After the first call the cached component is returned, so any providersFacade passed
        // later is ignored.
        fun create(providersFacade: MainProvidersFacade): TicketsComponent {

            return ticketsComponent ?: DaggerTicketsComponent.builder()
                .mainProvidersFacade(providersFacade)
                .build()
                .also { ticketsComponent = it }
        }
    }
}
