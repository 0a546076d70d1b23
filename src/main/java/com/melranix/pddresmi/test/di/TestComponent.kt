/*
 * Dagger component that injects the three test fragments, taking provided objects from a
 * MainProvidersFacade and the view model map from ViewModelsModule. The companion keeps the first
 * component built, so later create calls return that same instance.
 */
package com.melranix.pddresmi.test.di

import com.melranix.pddresmi.core.di.facade.MainProvidersFacade
import com.melranix.pddresmi.test.TestFragment
import com.melranix.pddresmi.test.TestPagerFragment
import com.melranix.pddresmi.test.TestResultFragment
import dagger.Component

@Component(
    dependencies = [MainProvidersFacade::class],
    modules = [ViewModelsModule::class]
)
interface TestComponent {

    fun inject(fragment: TestFragment)

    fun inject(fragment: TestPagerFragment)

    fun inject(fragment: TestResultFragment)

    companion object {
        private var testComponent: TestComponent? = null

        // Once a component is cached, the facade passed on later calls is not used.
        fun create(providersFacade: MainProvidersFacade): TestComponent {
            return testComponent ?: DaggerTestComponent.builder()
                .mainProvidersFacade(providersFacade)
                .build()
                .also {
                    testComponent = it
                }
        }
    }
}
