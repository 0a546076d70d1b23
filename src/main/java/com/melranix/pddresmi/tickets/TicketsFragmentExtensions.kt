/*
 * Asks the user to confirm a ticket reset; only Yes runs the callback, and No just dismisses.
 */
package com.melranix.pddresmi.tickets

import android.app.AlertDialog
import com.melranix.pddresmi.general.setStyle

fun TicketsFragment.showTicketResetDialog(localization: TicketsLocalization, onPositiveButtonClicked: () -> Unit) {
    AlertDialog.Builder(requireContext())
        .setMessage(localization.ticketsResetSelectedTicketMessage)
        .setPositiveButton(localization.buttonYes) { _, _ -> onPositiveButtonClicked() }
        .setNegativeButton(localization.buttonNo, null)
        .show()
        .also { it.setStyle(requireContext()) }
}
