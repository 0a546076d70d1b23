package com.melranix.pddresmi.core

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings

object RemoteConfig {
    fun configure(isDebug: Boolean) {
        val configSettings = remoteConfigSettings {
            minimumFetchIntervalInSeconds = if (isDebug) 0L else 300L
        }
        Firebase.remoteConfig.setConfigSettingsAsync(configSettings)
    }

    fun fetchAndActivateCompletion(onComplete: () -> Unit) {
        Firebase.remoteConfig.fetchAndActivate().addOnCompleteListener {
            onComplete()
        }
    }

    fun fetchAndActivate() {
        Firebase.remoteConfig.fetchAndActivate()
    }

    fun getActivationPrice(): Int {
        val v = Firebase.remoteConfig.getDouble("activation_price").toInt()
        return if (v != 0) v else 2490
    }

    fun getActivationPriceDiscount(): Int {
        return Firebase.remoteConfig.getDouble("activation_price_discount").toInt()
    }

    fun getActivationStrikePrice(): Int {
        return Firebase.remoteConfig.getDouble("activation_strike_price").toInt()
    }

    fun getActivationCode(): Int {
        val v = Firebase.remoteConfig.getDouble("activation_code").toInt()
        return if (v != 0) v else 4444
    }

    fun getAmmmActivationPrice(): Int {
        val v = Firebase.remoteConfig.getDouble("ammm_activation_price").toInt()
        return if (v != 0) v else 4490
    }

    fun getAmmmActivationPriceDiscount(): Int {
        val v = Firebase.remoteConfig.getDouble("ammm_activation_price_discount").toInt()
        return if (v != 0) v else 25
    }

    fun getAmmmActivationStrikePrice(): Int {
        val v = Firebase.remoteConfig.getDouble("ammm_activation_strike_price").toInt()
        return if (v != 0) v else 5990
    }

    fun getAmmmActivationCode(): Int {
        val v = Firebase.remoteConfig.getDouble("ammm_activation_code").toInt()
        return if (v != 0) v else 55555
    }

    fun getAutodromTelegramUrl(): String {
        val v = Firebase.remoteConfig.getString("autodrom_telegram_url")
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

    fun getWhatsappUrl(): String {
        val v = Firebase.remoteConfig.getString("whatsapp_url")
        return v.ifEmpty { "https://wa.me/70000000000" }
    }

    fun getKaspiUrl(): String {
        val v = Firebase.remoteConfig.getString("kaspi_url")
        return v.ifEmpty { "https://pay.kaspi.kz/pay/example" }
    }

    fun getDatabaseVersion(): Int {
        return Firebase.remoteConfig.getDouble("database_version").toInt()
    }

    fun getReplaceUrl(): String {
        return Firebase.remoteConfig.getString("replace_url")
    }

    fun getDatabaseUpdate(): Boolean {
        return Firebase.remoteConfig.getBoolean("database_update")
    }

    fun getUsefulJson(): String {
        return Firebase.remoteConfig.getString("useful_json")
    }

    fun getUsefulJsonKZ(): String {
        return Firebase.remoteConfig.getString("useful_json_kz")
    }

    fun getAppVersionCode(): Int {
        return Firebase.remoteConfig.getDouble("app_version_code").toInt()
    }

    fun getAppVersionName(): String {
        return Firebase.remoteConfig.getString("app_version_name")
    }

    fun getAppVersionMessage(): String {
        return Firebase.remoteConfig.getString("app_version_message")
    }

    fun getAppVersionMessageKZ(): String {
        return Firebase.remoteConfig.getString("app_version_message_kz")
    }

    fun isAppUpdateRequired(): Boolean {
        return Firebase.remoteConfig.getBoolean("app_update_required")
    }

    fun getShouldSpi(): Boolean {
        return Firebase.remoteConfig.getBoolean("should_spi")
    }

    fun getAppForceUpdate(): Boolean {
        return Firebase.remoteConfig.getBoolean("app_force_update")
    }
}
