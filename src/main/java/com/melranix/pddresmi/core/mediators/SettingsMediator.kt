/*
 * Navigation contract for opening the about, activated or payment dialog screens through a
 * NavController.
 */
package com.melranix.pddresmi.core.mediators

import androidx.navigation.NavController

interface SettingsMediator {
    fun openAboutAppFragment(navController: NavController)
    fun openActivatedFragment(navController: NavController)
    fun openPaymentDialogFragment(navController: NavController)
}
