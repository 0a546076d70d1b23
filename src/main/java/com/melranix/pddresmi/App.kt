/*
 * Application subclass that builds the dependency facade at startup, calls
 * RemoteConfig.configure(false) and forces the light theme; the facade getter creates the
 * component lazily and caches it in a companion field shared by every instance.
 */
package com.melranix.pddresmi

import android.app.Application
import androidx.appcompat.app.AppCompatDelegate
import com.melranix.pddresmi.core.RemoteConfig
import com.melranix.pddresmi.core.di.facade.AppProvidersFacade
import com.melranix.pddresmi.core.di.facade.AppWithFacade
import com.melranix.pddresmi.di.FacadeComponentApp

class App : Application(), AppWithFacade {

    companion object {
        private var facadeComponent: FacadeComponentApp? = null

    }

    override fun onCreate() {
        super.onCreate()
        /** Dependencies */
        facade
        RemoteConfig.configure(false)

        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }

    override val facade: AppProvidersFacade
        get() = facadeComponent ?: FacadeComponentApp.init(this).also {
            facadeComponent = it
        }
}
