/*
 * Assembles the facade component from the app component and a database provider built on it, with
 * the mediator bindings installed.
 */
package com.melranix.pddresmi.di

import android.app.Application
import com.melranix.pddresmi.core.CoreProvidersFactory
import com.melranix.pddresmi.core.di.AppProvider
import com.melranix.pddresmi.core.di.database.DatabaseProvider
import com.melranix.pddresmi.core.di.facade.AppProvidersFacade
import dagger.Component

@Component(dependencies = [AppProvider::class, DatabaseProvider::class], modules = [MainMediatorBindings::class])
interface FacadeComponentApp : AppProvidersFacade {

    companion object {

        fun init(application: Application): FacadeComponentApp {
            // The second create call returns the cached AppComponent, so both dependencies rest on
            // one instance.
            return DaggerFacadeComponentApp.builder()
                .appProvider(AppComponent.create(application))
                .databaseProvider(CoreProvidersFactory.createDatabaseProvider(AppComponent.create(application)))
                .build()
        }
    }
}
