/*
 * Combines storage accessors with fragment-mediator accessors into one interface.
 */
package com.melranix.pddresmi.core.di.facade

import com.melranix.pddresmi.core.di.database.DatabaseProvider
import com.melranix.pddresmi.core.di.mediatorsprovider.FragmentsMediatorProvider

interface MainProvidersFacade : DatabaseProvider, FragmentsMediatorProvider
