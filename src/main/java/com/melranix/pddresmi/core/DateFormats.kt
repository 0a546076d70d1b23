package com.melranix.pddresmi.core

object DateFormats {
    /**
     * HH is the 24-hour clock, so 13:05:00 prints as 13:05:00.
     */
    const val FULL_DATE_FORMAT = "dd.MM.yyyy HH:mm:ss"
    const val NORMAL_DATE_FORMAT = "dd.MM.yyyy"
}
