package com.melranix.pddresmi.core

object DateFormats {
    /**
     * hh is the 12-hour clock, so 13:05:00 prints as 01:05:00.
     */
    const val FULL_DATE_FORMAT = "dd.MM.yyyy hh:mm:ss"
    const val NORMAL_DATE_FORMAT = "dd.MM.yyyy"
}
