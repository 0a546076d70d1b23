/*
 * Merges the app-level, storage and main-mediator accessors into one interface, so a single object
 * can serve all three.
 */
package com.melranix.pddresmi.core.di.facade

import com.melranix.pddresmi.core.di.AppProvider
import com.melranix.pddresmi.core.di.database.DatabaseProvider
import com.melranix.pddresmi.core.di.mediatorsprovider.MainMediatorProvider

interface AppProvidersFacade : AppProvider, DatabaseProvider, MainMediatorProvider
