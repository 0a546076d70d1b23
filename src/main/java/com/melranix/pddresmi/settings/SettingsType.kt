/*
 * Closed set of six singleton settings kinds, letting a when over them skip else.
 */
package com.melranix.pddresmi.settings

sealed class SettingsType {
    object AboutApp : SettingsType()
    object Evaluate : SettingsType()
    object Activation : SettingsType()
    object Share : SettingsType()
    object NightMode : SettingsType()
    object Language : SettingsType()
}
