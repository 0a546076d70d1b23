/*
 * Contract for restarting the application from any given Android Context.
 */
package com.melranix.pddresmi.core.mediators

import android.content.Context

interface LauncherMediator {
    fun restartApp(context: Context)
}
