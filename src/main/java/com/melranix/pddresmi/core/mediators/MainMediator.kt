/*
 * Contract for opening the main activity from a given Android Context.
 */
package com.melranix.pddresmi.core.mediators

import android.content.Context

interface MainMediator {
    fun openMainActivity(context: Context)
}
