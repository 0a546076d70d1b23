/*
 * Shows a yes/no dialog that asks whether to leave an exam. Only Yes runs the callback, while No
 * just dismisses the dialog.
 */
package com.melranix.pddresmi.test

import android.app.AlertDialog
import com.melranix.pddresmi.general.setStyle

internal fun TestPagerFragment.showExamExitDialog(
    localization: TestLocalization,
    onPositiveButtonClicked: () -> Unit
) {
    AlertDialog.Builder(requireContext())
        .setMessage(localization.testExamExitDialogMessage)
        .setPositiveButton(localization.buttonYes) { _, _ -> onPositiveButtonClicked() }
        .setNegativeButton(localization.buttonNo, null)
        .show()
        .apply { setStyle(requireContext()) }
}
