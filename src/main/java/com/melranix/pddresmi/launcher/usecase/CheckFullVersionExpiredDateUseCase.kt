/*
 * Ends an expired full version: once the current time reaches the saved expiry date, the
 * activation flag is cleared and the date removed; with no saved date nothing changes.
 */
package com.melranix.pddresmi.launcher.usecase

import com.melranix.pddresmi.core.storage.Prefs
import com.melranix.pddresmi.core.toDate
import java.util.Date
import javax.inject.Inject

class CheckFullVersionExpiredDateUseCase @Inject constructor(
    private val prefs: Prefs
) {

    fun execute() {
        val fullVersionExpiredDate = prefs.fullVersionExpiredDate

        if (fullVersionExpiredDate != null) {
            // A date that fails to parse becomes 0, which makes the check below always true and
            // clears the flags.
            val expirationTime = fullVersionExpiredDate.toDate("dd.MM.yyyy")?.time ?: 0L
            val currentTime = Date().time

            if (currentTime >= expirationTime) {
                prefs.isFullVersionActivated = false
                prefs.fullVersionExpiredDate = null
            }
        }
    }
}
