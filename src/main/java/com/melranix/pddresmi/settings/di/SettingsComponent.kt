/*
 * Dagger component that takes its dependencies from MainProvidersFacade and injects the settings
 * and about-app fragments; its companion caches one built instance.
 */
package com.melranix.pddresmi.settings.di

import com.melranix.pddresmi.core.di.facade.MainProvidersFacade
import com.melranix.pddresmi.settings.SettingsFragment
import com.melranix.pddresmi.settings.aboutapp.AboutAppFragment
import dagger.Component

@Component(dependencies = [MainProvidersFacade::class])
interface SettingsComponent {

    companion object {
        private var settingsComponent: SettingsComponent? = null

        /**
         * Only the first call's facade is used; later calls return the cached component and ignore
         * their argument.
         */
        fun create(providersFacade: MainProvidersFacade) =
            settingsComponent
                ?: DaggerSettingsComponent.builder().mainProvidersFacade(providersFacade)
                    .build()
                    .also { settingsComponent = it }
    }

    fun inject(fragment: SettingsFragment)
    fun inject(fragment: AboutAppFragment)
}
