/*
 * Wraps the Firebase Remote Config singleton. configure sets the fetch throttle, the two fetch
 * methods pull and activate remote values, and every getter reads the activated value by key on
 * each access. Nothing is cached here, so a getter returns whatever was last activated, or the
 * Firebase default before any activation. Several getters swap in a built-in value when the remote
 * one reads as zero or empty, while the rest return the raw value. Calling configure before
 * fetching lets its interval govern those fetches.
 */
package com.melranix.pddresmi.core

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings

object RemoteConfig {
    fun configure(isDebug: Boolean) {
        val configSettings = remoteConfigSettings {
            // Debug builds may fetch on every call; otherwise a fetch within 300 seconds of the
            // last one is served from the cache.
            minimumFetchIntervalInSeconds = if (isDebug) 0L else 300L
        }
        // The settings are applied asynchronously, and the returned task is not awaited.
        Firebase.remoteConfig.setConfigSettingsAsync(configSettings)
    }

    fun fetchAndActivateCompletion(onComplete: () -> Unit) {
        // The callback runs on completion whether the fetch succeeded or failed, so callers cannot
        // tell which.
        Firebase.remoteConfig.fetchAndActivate().addOnCompleteListener {
            onComplete()
        }
    }

    fun fetchAndActivate() {
        // This call is fire-and-forget: getters see the new values only after the task finishes
        // activating them.
        Firebase.remoteConfig.fetchAndActivate()
    }

    val activationPrice: Int get() {
        // getDouble reads 0.0 for a missing key, so zero counts as unset and the getter returns
        // 2490. toInt truncates, so 2490.9 becomes 2490.
        val v = Firebase.remoteConfig.getDouble("activation_price").toInt()
        return if (v != 0) v else 2490
    }

    val activationPriceDiscount: Int get() {
        // There is no fallback here, so an unset or non-numeric value reads as 0.
        return Firebase.remoteConfig.getDouble("activation_price_discount").toInt()
    }

    val activationStrikePrice: Int get() {
        return Firebase.remoteConfig.getDouble("activation_strike_price").toInt()
    }

    val activationCode: Int get() {
        val v = Firebase.remoteConfig.getDouble("activation_code").toInt()
        return if (v != 0) v else 4444
    }

    val ammmActivationPrice: Int get() {
        val v = Firebase.remoteConfig.getDouble("ammm_activation_price").toInt()
        return if (v != 0) v else 4490
    }

    val ammmActivationPriceDiscount: Int get() {
        val v = Firebase.remoteConfig.getDouble("ammm_activation_price_discount").toInt()
        // A remote 0 cannot be told apart from unset, so this discount can never be zero and falls
        // back to 25.
        return if (v != 0) v else 25
    }

    val ammmActivationStrikePrice: Int get() {
        val v = Firebase.remoteConfig.getDouble("ammm_activation_strike_price").toInt()
        return if (v != 0) v else 5990
    }

    val ammmActivationCode: Int get() {
        val v = Firebase.remoteConfig.getDouble("ammm_activation_code").toInt()
        return if (v != 0) v else 55555
    }

    val autodromTelegramUrl: String get() {
        val v = Firebase.remoteConfig.getString("autodrom_telegram_url")
        // ifEmpty covers both a missing key and a remote value that is set to an empty string.
        return v.ifEmpty { "https://t.me/+ExampleInviteCode" }
    }

    fun getWhatsappUrlWithText(): String {
        val v = Firebase.remoteConfig.getString("whatsapp_url_with_text")
        return v.ifEmpty {
            "https://wa.me/70000000000?text=Здравствуйте.+Хочу+получить+код+активации.+Сейчас+отправлю+чек.+"
        }
    }

    fun getWhatsappUrlWithTextKZ(): String {
        val v = Firebase.remoteConfig.getString("whatsapp_url_with_text_kz")
        return v.ifEmpty {
            "https://wa.me/70000000000?text=Сәлеметсіз+бе.+Толық+нұсқаға+код+алғым+келеді.+Қазір+чек+жіберемін.+"
        }
    }

    val whatsappUrl: String get() {
        val v = Firebase.remoteConfig.getString("whatsapp_url")
        return v.ifEmpty { "https://wa.me/70000000000" }
    }

    val kaspiUrl: String get() {
        val v = Firebase.remoteConfig.getString("kaspi_url")
        return v.ifEmpty { "https://pay.kaspi.kz/pay/example" }
    }

    val databaseVersion: Int get() {
        // This returns 0 when the key is unset.
        return Firebase.remoteConfig.getDouble("database_version").toInt()
    }

    val replaceUrl: String get() {
        // This returns the raw string, which is empty when the key is unset.
        return Firebase.remoteConfig.getString("replace_url")
    }

    val databaseUpdate: Boolean get() {
        // getBoolean reads false when the key is unset, as do the other boolean flags below.
        return Firebase.remoteConfig.getBoolean("database_update")
    }

    fun getUsefulJson(): String {
        return Firebase.remoteConfig.getString("useful_json")
    }

    fun getUsefulJsonKZ(): String {
        return Firebase.remoteConfig.getString("useful_json_kz")
    }

    val appVersionCode: Int get() {
        return Firebase.remoteConfig.getDouble("app_version_code").toInt()
    }

    val appVersionName: String get() {
        return Firebase.remoteConfig.getString("app_version_name")
    }

    fun getAppVersionMessage(): String {
        return Firebase.remoteConfig.getString("app_version_message")
    }

    fun getAppVersionMessageKZ(): String {
        return Firebase.remoteConfig.getString("app_version_message_kz")
    }

    val isAppUpdateRequired: Boolean get() {
        return Firebase.remoteConfig.getBoolean("app_update_required")
    }

    val shouldSpi: Boolean get() {
        return Firebase.remoteConfig.getBoolean("should_spi")
    }

    val appForceUpdate: Boolean get() {
        return Firebase.remoteConfig.getBoolean("app_force_update")
    }
}
