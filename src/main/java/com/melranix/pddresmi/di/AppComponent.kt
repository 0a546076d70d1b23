/*
 * Dagger component exposing app-level providers, built from the Application and its context and
 * cached so every create call after the first returns the same instance.
 */
package com.melranix.pddresmi.di

import android.app.Application
import android.content.Context
import com.melranix.pddresmi.core.di.AppProvider
import dagger.BindsInstance
import dagger.Component

@Component
interface AppComponent : AppProvider {

    @Component.Builder
    interface Builder {

        @BindsInstance fun setApplication(application: Application): Builder
        @BindsInstance fun setContext(context: Context): Builder
        fun build(): AppComponent
    }

    companion object {

        private var appComponent: AppProvider? = null

        fun create(application: Application): AppProvider {
            // Later calls ignore their application argument and return the cached component.
            return appComponent ?: DaggerAppComponent.builder()
                .setApplication(application)
                .setContext(application.applicationContext)
                .build()
                .apply {
                    appComponent = this
                }
        }
    }
}
