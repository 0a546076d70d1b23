/*
 * Builds a Dagger DatabaseComponent from the given AppProvider and returns it as a
 * DatabaseProvider. Nothing is cached here, so each call constructs a new component.
 */
package com.melranix.pddresmi.core

import com.melranix.pddresmi.core.di.AppProvider
import com.melranix.pddresmi.core.di.database.DaggerDatabaseComponent
import com.melranix.pddresmi.core.di.database.DatabaseProvider

object CoreProvidersFactory {

    fun createDatabaseProvider(appProvider: AppProvider): DatabaseProvider {
        return DaggerDatabaseComponent.builder()
            .appProvider(appProvider)
            .build()
    }
}
