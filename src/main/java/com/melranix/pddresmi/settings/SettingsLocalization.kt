/*
 * Supplies the settings screen's text in Kazakh or Russian, picking each string by the language
 * read from Prefs, while every GeneralLocalization member is forwarded to the injected
 * generalLocalization. Each property is a getter that re-runs its when on every access, but the
 * language it switches on is fixed when the object is built, so a language change needs a new
 * instance to show up here.
 */
package com.melranix.pddresmi.settings

import com.melranix.pddresmi.core.AppLanguage
import com.melranix.pddresmi.core.GeneralLocalization
import com.melranix.pddresmi.core.storage.Prefs
import javax.inject.Inject

class SettingsLocalization @Inject constructor(
    prefs: Prefs,
    generalLocalization: GeneralLocalization
) : GeneralLocalization by generalLocalization {

    /**
     * Read once at construction; every getter below uses this copy, not a fresh read from prefs.
     */
    private val localizedLanguage = prefs.localizedLanguage

    /**
     * Each when here has no else branch, so it must cover every AppLanguage.Language value; adding
     * a language stops compilation until each getter handles it.
     */
    val settingsAppDesc: String get() {
        return when (localizedLanguage) {
            AppLanguage.Language.KK -> "PDD RESMI - ЖҚЕ Қазақстан емтиханына дайындалуға арналған қосымша. Қосымшаның ешбір мемлекеттік мекемеге қатысы жоқ."
            AppLanguage.Language.RU -> "PDD RESMI - приложение для подготовки к экзаменам ПДД Казахстан. Приложение и информации в нем не связаны ни с каким государственным учреждением."
        }
    }

    val settingsAppDescTitle: String get() {
        return when (localizedLanguage) {
            AppLanguage.Language.KK -> "Сипаттама"
            AppLanguage.Language.RU -> "Описание"
        }
    }

    val settingsAppVersion: String get() {
        return when (localizedLanguage) {
            // Both languages share one label, so a single branch lists both values.
            AppLanguage.Language.KK, AppLanguage.Language.RU -> "Версия"
        }
    }

    val settingsAboutAppTitle: String get() {
        return when (localizedLanguage) {
            AppLanguage.Language.KK -> "Қосымша туралы"
            AppLanguage.Language.RU -> "О приложении"
        }
    }

    val settingsButtonEvaluate: String get() {
        return when (localizedLanguage) {
            AppLanguage.Language.KK -> "Бағалау"
            AppLanguage.Language.RU -> "Оценить"
        }
    }

    /**
     * Inserts value at a language-specific position, e.g. "2.1" gives "Новые изменения в версии
     * 2.1:" in Russian, while the Kazakh text puts the number first.
     */
    fun getSettingsNewUpdatesTitle(value: String): String {
        return when (localizedLanguage) {
            AppLanguage.Language.KK -> "$value версиясындағы жаңа өзгерістер:"
            AppLanguage.Language.RU -> "Новые изменения в версии $value:"
        }
    }

    val settingsUpdateAppButton: String get() {
        return when (localizedLanguage) {
            AppLanguage.Language.KK -> "Қосымшаны жаңарту"
            AppLanguage.Language.RU -> "Обновить приложение"
        }
    }

    val settingsUpdateDatabaseButton: String get() {
        return when (localizedLanguage) {
            AppLanguage.Language.KK -> "Сұрақтарды жаңарту"
            AppLanguage.Language.RU -> "Обновить базу"
        }
    }

    /**
     * Confirmation text shown before a database update; both wordings say the app will restart.
     */
    val settingsUpdateDatabaseDialogMessage: String get() {
        return when (localizedLanguage) {
            AppLanguage.Language.KK -> "Сіз сұрақтарды жаңартып, қосымшаны басынан қосуға сенімдісіз бе?"
            AppLanguage.Language.RU -> "Вы уверены что хотите обновить базу и перезапустить приложение?"
        }
    }

    /**
     * Same confirmation pattern as the database prompt, for clearing the cache.
     */
    val settingsDeleteCacheDialogMessage: String get() {
        return when (localizedLanguage) {
            AppLanguage.Language.KK -> "Сіз кэшты тазалап, қосымшаны басынан қосуға сенімдісіз бе?"
            AppLanguage.Language.RU -> "Вы уверены что хотите очистить кэш и перезапустить приложение?"
        }
    }

    val settingsFeedbackTitle: String get() {
        return when (localizedLanguage) {
            AppLanguage.Language.KK -> "Кері байланыс"
            AppLanguage.Language.RU -> "Обратная связь"
        }
    }

    /**
     * Day-theme label; settingsNightMode below is its counterpart.
     */
    val settingsSunnyMode: String get() {
        return when (localizedLanguage) {
            AppLanguage.Language.KK -> "Күн"
            AppLanguage.Language.RU -> "День"
        }
    }

    val settingsNightMode: String get() {
        return when (localizedLanguage) {
            AppLanguage.Language.KK -> "Түн"
            AppLanguage.Language.RU -> "Ночь"
        }
    }

    val settingsLanguage: String get() {
        return when (localizedLanguage) {
            AppLanguage.Language.KK -> "Тіл"
            AppLanguage.Language.RU -> "Язык"
        }
    }
}
