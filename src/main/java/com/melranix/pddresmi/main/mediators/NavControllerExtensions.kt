/*
 * Gives the mediators a navigate call that survives a rejected action.
 */
package com.melranix.pddresmi.main.mediators

import androidx.navigation.NavController
import androidx.navigation.NavDirections

internal fun NavController.tryNavigate(
    directions: NavDirections
) {
    // navigate throws IllegalArgumentException when the current destination lacks the action, as
    // on a double tap.
    try {
        navigate(directions)
    } catch (exception: IllegalArgumentException) {
        exception.printStackTrace()
    }
}
