/*
 * Navigation contract for opening the payment dialog through the caller's NavController.
 */
package com.melranix.pddresmi.core.mediators

import androidx.navigation.NavController

interface AutodromLessonsMediator {
    fun openPaymentDialogFragment(navController: NavController)
}
