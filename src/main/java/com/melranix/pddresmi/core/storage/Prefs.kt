/*
 * Exposes one SharedPreferences instance as typed properties, each reading with a fixed default
 * and writing through its own edit().apply(). Each property maps to exactly one key from the
 * private companion object. clearWithRestore wipes the whole store but first snapshots six
 * settings and writes them back, so every other key falls back to its getter default.
 */
package com.melranix.pddresmi.core.storage

import android.content.SharedPreferences
import com.melranix.pddresmi.core.AppLanguage

class Prefs(private val preferences: SharedPreferences) {

    /**
     * True - Night mode, False - Day mode
     */
    var isNightModeEnabled: Boolean
        get() = preferences.getBoolean(NIGHT_MODE, false)
        set(value) {
            // apply() updates the in-memory copy at once and writes to disk in the background, so
            // a read right after this setter already sees the new value.
            preferences.edit()
                .putBoolean(NIGHT_MODE, value)
                .apply()
        }

    var isFirstLanguageDialogAppeared: Boolean
        get() = preferences.getBoolean(FIRST_LANGUAGE_DIALOG, false)
        set(value) {
            preferences.edit()
                .putBoolean(FIRST_LANGUAGE_DIALOG, value)
                .apply()
        }

    var isFirstTicketIntroduced: Boolean
        get() = preferences.getBoolean(FIRST_TICKET_INTRODUCED, false)
        set(value) {
            preferences.edit()
                .putBoolean(FIRST_TICKET_INTRODUCED, value)
                .apply()
        }

    var localizedLanguage: AppLanguage.Language
        get() {
            // A missing key gives null, which is replaced by the name of the KK constant so
            // valueOf resolves it.
            val lang = preferences.getString(LOCALIZED_LANGUAGE, null) ?: "KK"
            // A stored string that matches no Language constant makes valueOf throw; the catch
            // returns KK instead of letting the read fail.
            return try {
                AppLanguage.Language.valueOf(lang)
            } catch (e: IllegalArgumentException) {
                AppLanguage.Language.KK
            }
        }
        set(value) {
            preferences.edit()
                .putString(LOCALIZED_LANGUAGE, value.name)
                .apply()
        }

    // -------------------------------------------------------------------------------------------

    // True - unlock, False - lock

    var isFullVersionActivated: Boolean
        get() = preferences.getBoolean(FULL_VERSION_ACTIVATION, false)
        set(value) {
            preferences.edit()
                .putBoolean(FULL_VERSION_ACTIVATION, value)
                .apply()
        }

    /**
     * Null until set; passing null to putString removes the key, so setting null makes the getter
     * return null again.
     */
    var fullVersionExpiredDate: String?
        get() = preferences.getString(FULL_VERSION_EXPIRED_DATE, null)
        set(value) {
            preferences.edit().putString(FULL_VERSION_EXPIRED_DATE, value).apply()
        }

    // Defaults to 1
    var examAccessLimit: Int
        get() = preferences.getInt(EXAM_ACCESS_LIMIT, 1)
        set(value) {
            preferences.edit().putInt(EXAM_ACCESS_LIMIT, value).apply()
        }

    // -------------------------------------------------------------------------------------------

    var isJsonConverted: Boolean
        get() = preferences.getBoolean(IS_JSON_CONVERTED, false)
        set(value) {
            preferences.edit()
                .putBoolean(IS_JSON_CONVERTED, value)
                .apply()
        }

    var localDatabaseVersion: Int
        get() {
            return preferences.getInt(LOCAL_DATABASE_VERSION, 0)
        }
        set(value) {
            preferences.edit()
                .putInt(LOCAL_DATABASE_VERSION, value)
                .apply()
        }

    /**
     * Clears all preferences, keeping the settings restored below
     */
    fun clearWithRestore() {
        // All six values must be read before the clear below, because afterwards every getter
        // would return its default.
        val nightModeEnabled = isNightModeEnabled
        val languageDialogAppeared = isFirstLanguageDialogAppeared
        val languageLocale = localizedLanguage
        val fullVersionActivated = isFullVersionActivated
        val examAccessLimit = examAccessLimit
        val fullVersionExpiredDate = fullVersionExpiredDate
        // Because apply() changes the in-memory map immediately, the setters below write onto the
        // already cleared map. Keys not restored, namely isFirstTicketIntroduced, isJsonConverted,
        // localDatabaseVersion and ticketsQuantity, read back as defaults.
        preferences.edit().clear().apply()
        this.isNightModeEnabled = nightModeEnabled
        this.isFirstLanguageDialogAppeared = languageDialogAppeared
        this.localizedLanguage = languageLocale
        this.isFullVersionActivated = fullVersionActivated
        this.examAccessLimit = examAccessLimit
        this.fullVersionExpiredDate = fullVersionExpiredDate
    }

    var ticketsQuantity: Int
        set(quantity) {
        preferences.edit()
            .putInt(TICKETS_QUANTITY, quantity)
            .apply()
    }

    /**
     * Defaults to 25 when unset
     */
        get() {
        // A missing key and a stored 0 both read 0 and return 25, for example after
        // clearWithRestore. A stored 40 is returned as 40, so setting 0 cannot be told apart from
        // unset.
        val quantity = preferences.getInt(TICKETS_QUANTITY, 0)
        return if (quantity == 0) 25
        else quantity
    }

    private companion object {
        const val NIGHT_MODE = "NIGHT_MODE"
        const val FIRST_LANGUAGE_DIALOG = "FIRST_LANGUAGE_DIALOG"
        const val FIRST_TICKET_INTRODUCED = "FIRST_TICKET_INTRODUCED"
        const val LOCALIZED_LANGUAGE = "LOCALIZED_LANGUAGE"
        const val FULL_VERSION_ACTIVATION = "FULL_VERSION_ACTIVATION"
        const val FULL_VERSION_EXPIRED_DATE = "FULL_VERSION_EXPIRED_DATE"
        const val EXAM_ACCESS_LIMIT = "EXAM_ACCESS_LIMIT"
        const val IS_JSON_CONVERTED = "IS_JSON_CONVERTED"
        const val LOCAL_DATABASE_VERSION = "LOCAL_DATABASE_VERSION"
        const val TICKETS_QUANTITY = "TICKETS_QUANTITY"
    }
}
