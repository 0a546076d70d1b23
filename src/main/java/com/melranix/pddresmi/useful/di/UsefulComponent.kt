/*
 * Dagger component that injects UsefulFragment from bindings exposed by MainProvidersFacade. Its
 * companion keeps one built instance for reuse.
 */
package com.melranix.pddresmi.useful.di

import com.melranix.pddresmi.core.di.facade.MainProvidersFacade
import com.melranix.pddresmi.useful.UsefulFragment
import dagger.Component

@Component(dependencies = [MainProvidersFacade::class])
interface UsefulComponent {

    companion object {
        private var usefulComponent: UsefulComponent? = null

        fun create(providersFacade: MainProvidersFacade): UsefulComponent {
            // Once built, the cached component is always returned, and any later providersFacade
            // argument is ignored.
            return usefulComponent ?: DaggerUsefulComponent.builder()
                .mainProvidersFacade(providersFacade)
                .build().also {
                    usefulComponent = it
                }
        }
    }

    fun inject(fragment: UsefulFragment)
}
