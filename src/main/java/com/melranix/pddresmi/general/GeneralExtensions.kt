/*
 * Applies the Montserrat medium font to an AlertDialog's message and its positive and negative
 * buttons.
 */
package com.melranix.pddresmi.general

import android.app.AlertDialog
import android.content.Context
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat

/**
 * Call only after show(): before that the message view and buttons do not exist yet, so
 * findViewById and getButton return null and the assignments throw.
 */
fun AlertDialog.setStyle(context: Context) {
    findViewById<TextView>(android.R.id.message).typeface = ResourcesCompat.getFont(context, R.font.montserrat_medium)
    findViewById<TextView>(android.R.id.message).setLineSpacing(0f, 1.15f)
    getButton(AlertDialog.BUTTON_POSITIVE).letterSpacing = 0.0F
    getButton(AlertDialog.BUTTON_NEGATIVE).letterSpacing = 0.0F
    getButton(AlertDialog.BUTTON_POSITIVE).typeface = ResourcesCompat.getFont(context, R.font.montserrat_medium)
    getButton(AlertDialog.BUTTON_NEGATIVE).typeface = ResourcesCompat.getFont(context, R.font.montserrat_medium)
}
