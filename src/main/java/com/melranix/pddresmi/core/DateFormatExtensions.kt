/*
 * Formats and parses dates with a given pattern in the device's default locale, creating a new
 * SimpleDateFormat on each call.
 */
@file:JvmName("DateFormatsKt")

package com.melranix.pddresmi.core

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun Date.toString(format: String): String {
    return SimpleDateFormat(format, Locale.getDefault()).format(this)
}

fun String.toDate(format: String): Date? {
    // parse throws ParseException when the text doesn't match the pattern.
    return SimpleDateFormat(format, Locale.getDefault()).parse(this)
}
