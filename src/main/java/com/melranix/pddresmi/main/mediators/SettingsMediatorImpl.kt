/*
 * Routes settings-screen requests to the about, activated and payment dialog destinations, each
 * through tryNavigate on the caller's NavController.
 */
package com.melranix.pddresmi.main.mediators

import androidx.navigation.NavController
import com.melranix.pddresmi.core.PaymentOpenedFrom
import com.melranix.pddresmi.core.mediators.SettingsMediator
import com.melranix.pddresmi.settings.SettingsFragmentDirections
import javax.inject.Inject

class SettingsMediatorImpl @Inject constructor() : SettingsMediator {
    override fun openAboutAppFragment(navController: NavController) {
        val action = SettingsFragmentDirections.toAboutAppFragment()
        navController.tryNavigate(action)
    }

    override fun openActivatedFragment(navController: NavController) {
        // Unlike the version in PaymentMediatorImpl, this pushes the activated screen with no
        // popUpTo, so back returns to settings.
        val action = SettingsFragmentDirections.toActivatedFragment()
        navController.tryNavigate(action)
    }

    override fun openPaymentDialogFragment(navController: NavController) {
        // Settings tags the origin for the payment flow's return.
        val action = SettingsFragmentDirections.toPaymentDialogFragment(PaymentOpenedFrom.Settings)
        navController.tryNavigate(action)
    }
}
