/*
 * Contract for an object that exposes the combined app-level facade.
 */
package com.melranix.pddresmi.core.di.facade

interface AppWithFacade {
    val facade: AppProvidersFacade
}
