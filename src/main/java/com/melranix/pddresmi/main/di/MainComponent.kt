/*
 * Builds the Dagger MainComponent on first use and keeps it in a companion field, so later
 * create() calls return that same MainProvider.
 */
package com.melranix.pddresmi.main.di

import com.melranix.pddresmi.core.di.MainProvider
import dagger.Component

@Component
interface MainComponent : MainProvider {

    companion object {

        private var mainComponent: MainProvider? = null

        fun create(): MainProvider {
            if (mainComponent != null) return mainComponent!!
            val injector = DaggerMainComponent.builder().build()
            mainComponent = injector
            return injector
        }
    }
}
