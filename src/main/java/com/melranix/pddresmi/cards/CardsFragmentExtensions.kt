/*
 * Extension functions that show a yes/no confirmation on a CardsFragment before resetting favorite
 * or mistake results. Only the positive button runs the supplied callback; the negative button
 * just dismisses the dialog. The text comes from CardsLocalization, and setStyle is applied to the
 * dialog after show() returns it.
 */
package com.melranix.pddresmi.cards

import android.app.AlertDialog
import com.melranix.pddresmi.general.setStyle

fun CardsFragment.showFavoriteItemResetDialog(
    cardsLocalization: CardsLocalization,
    onPositiveButtonClicked: () -> Unit
) {
    // requireContext throws if the fragment is not attached, so call this only while the fragment
    // is attached.
    AlertDialog.Builder(requireContext())
        .setMessage(cardsLocalization.cardsFavoriteResetMessage)
        .setPositiveButton(cardsLocalization.buttonYes) { _, _ ->
            onPositiveButtonClicked()
        }
        .setNegativeButton(cardsLocalization.buttonNo, null)
        .show()
        .setStyle(context = requireContext())
}

fun CardsFragment.showMistakeItemResetDialog(
    cardsLocalization: CardsLocalization,
    onPositiveButtonClicked: () -> Unit
) {
    AlertDialog.Builder(requireContext())
        .setMessage(cardsLocalization.cardsMistakeResetMessage)
        .setPositiveButton(cardsLocalization.buttonYes) { _, _ ->
            onPositiveButtonClicked()
        }
        .setNegativeButton(cardsLocalization.buttonNo, null)
        .show()
        .setStyle(context = requireContext())
}
