/*
 * Builds the Dagger component that injects the two cards fragments, taking its bindings from
 * MainProvidersFacade. The companion caches the first component built, so later create calls reuse
 * it.
 */
package com.melranix.pddresmi.cards.di

import com.melranix.pddresmi.cards.CardsFragment
import com.melranix.pddresmi.cards.autodrom.AutodromLessonsFragment
import com.melranix.pddresmi.core.di.facade.MainProvidersFacade
import dagger.Component

@Component(
    dependencies = [MainProvidersFacade::class],
)
interface CardsComponent {

    fun inject(fragment: CardsFragment)

    fun inject(fragment: AutodromLessonsFragment)

    companion object {
        private var cardsComponent: CardsComponent? = null

        fun create(providersFacade: MainProvidersFacade): CardsComponent {
            // Once a component is cached, the providersFacade passed to later calls is ignored.
            return cardsComponent ?: DaggerCardsComponent.builder()
                .mainProvidersFacade(providersFacade)
                .build()
                .also { cardsComponent = it }
        }
    }
}
