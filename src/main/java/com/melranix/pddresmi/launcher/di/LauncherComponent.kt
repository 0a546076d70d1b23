/*
 * Dagger component that injects LauncherActivity from LauncherModule plus the bindings of the
 * app-wide providers facade, which create() passes to the builder.
 */
package com.melranix.pddresmi.launcher.di

import com.melranix.pddresmi.core.di.facade.AppProvidersFacade
import com.melranix.pddresmi.launcher.LauncherActivity
import dagger.Component

@Component(modules = [LauncherModule::class], dependencies = [AppProvidersFacade::class])
internal interface LauncherComponent {

    fun inject(activity: LauncherActivity)

    companion object {

        fun create(appProvidersFacade: AppProvidersFacade): LauncherComponent {
            return DaggerLauncherComponent.builder()
                .appProvidersFacade(appProvidersFacade)
                .build()
        }
    }
}
