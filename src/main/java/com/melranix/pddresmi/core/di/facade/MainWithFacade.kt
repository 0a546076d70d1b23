/*
 * Contract for an object exposing the main facade and a way to restart the app.
 */
package com.melranix.pddresmi.core.di.facade

interface MainWithFacade {
    val facade: MainProvidersFacade
    fun restartApp()
}
