/*
 * Builds the Dagger component that injects MainActivity, combining the mediator bindings with
 * providers from the cached MainComponent and the given AppProvidersFacade.
 */
package com.melranix.pddresmi.main.di

import com.melranix.pddresmi.core.di.MainProvider
import com.melranix.pddresmi.core.di.facade.AppProvidersFacade
import com.melranix.pddresmi.core.di.facade.MainProvidersFacade
import com.melranix.pddresmi.main.MainActivity
import dagger.Component

@Component(
    modules = [FragmentsMediatorBindings::class],
    dependencies = [MainProvider::class, AppProvidersFacade::class]
)
interface MainFacadeComponent : MainProvidersFacade {

    fun inject(activity: MainActivity)

    companion object {
        // Each call builds a new component, but the MainProvider dependency is shared, because
        // MainComponent.create() returns its cached instance.
        fun init(appProvidersFacade: AppProvidersFacade): MainFacadeComponent {
            return DaggerMainFacadeComponent.builder()
                .mainProvider(MainComponent.create())
                .appProvidersFacade(appProvidersFacade)
                .build()
        }
    }
}
