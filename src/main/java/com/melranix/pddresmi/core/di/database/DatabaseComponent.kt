/*
 * Dagger component for the singleton storage graph. It takes app-level objects from AppProvider,
 * adds the database, analytics and interactor modules, and hands the results out through
 * DatabaseProvider's accessors.
 */
package com.melranix.pddresmi.core.di.database

import com.melranix.pddresmi.core.di.AppProvider
import com.melranix.pddresmi.core.di.analytics.AnalyticsModule
import com.melranix.pddresmi.core.di.interactor.InteractorsModule
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(
    dependencies = [AppProvider::class],
    modules = [DatabaseModule::class, AnalyticsModule::class, InteractorsModule::class]
)
interface DatabaseComponent : DatabaseProvider
