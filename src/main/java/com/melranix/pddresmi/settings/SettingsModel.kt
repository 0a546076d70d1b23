/*
 * Holds one settings entry: reassignable title and imageSrc, with a fixed SettingsType.
 */
package com.melranix.pddresmi.settings

class SettingsModel(
    var title: String,
    val type: SettingsType,
    var imageSrc: Int
)
