/*
 * Stand-in for the Firebase Remote Config client (com.google.firebase:firebase-config), which no
 * registry reachable here serves and whose server can't be reached. Values live in memory: there is
 * no server, so fetchAndActivate completes at once and the values are the in-app defaults, set only
 * by a caller's own setDefaultsAsync (a test's). Unset keys answer the library's static defaults
 * (0, "", false). Only the members that core/RemoteConfig.kt (and the tests) call exist.
 */
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task

class FirebaseRemoteConfig internal constructor() {
    private val values = HashMap<String, String>()

    var settings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings(0L)
        private set

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        this.settings = settings
        return Task(null)
    }

    /** Replaces every default with [defaults]: an empty map clears them. */
    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void?> {
        synchronized(values) {
            values.clear()
            defaults.forEach { (key, value) -> values[key] = value.toString() }
        }
        return Task(null)
    }

    /** No server here: nothing new is fetched, so nothing is activated. */
    fun fetchAndActivate(): Task<Boolean> = Task(false)

    fun getString(key: String): String = synchronized(values) { values[key] } ?: ""

    fun getDouble(key: String): Double = getString(key).toDoubleOrNull() ?: 0.0

    fun getLong(key: String): Long = getDouble(key).toLong()

    fun getBoolean(key: String): Boolean = getString(key).lowercase() in TRUE_VALUES

    companion object {
        private val TRUE_VALUES = setOf("1", "true", "t", "yes", "y", "on")
        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}

class FirebaseRemoteConfigSettings(val minimumFetchIntervalInSeconds: Long) {
    class Builder {
        var minimumFetchIntervalInSeconds: Long = 43200L

        fun build() = FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds)
    }
}
