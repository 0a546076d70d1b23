/*
 * Grants full-version access by computing an expiry date one or three months from now and writing
 * it, together with the activated flag, to the preferences.
 */
package com.melranix.pddresmi.payment

import com.melranix.pddresmi.core.PaymentAccessType
import com.melranix.pddresmi.core.storage.Prefs
import com.melranix.pddresmi.core.toString
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

class PaymentUseCases @Inject constructor(private val prefs: Prefs) {

  fun activate(paymentAccessType: PaymentAccessType) {
    val monthCount = when (paymentAccessType) {
      PaymentAccessType.MONTH -> 1
      PaymentAccessType.MMMONTH -> 3
    }

    val date = Date()
    val calendar = Calendar.getInstance()
    calendar.time = date
    // Calendar clamps the day to the end of a shorter month, so a one-month activation on 31
    // January expires on 28 or 29 February.
    calendar.add(Calendar.MONTH, monthCount)
    val calendarTime = calendar.time
    val expiredDate = calendarTime.toString("dd.MM.yyyy")

    prefs.fullVersionExpiredDate = expiredDate
    prefs.isFullVersionActivated = true
  }

}
