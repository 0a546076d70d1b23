/*
 * Supplies the launcher's loading-screen texts in Russian or Kazakh, chosen by the language stored
 * in Prefs, and forwards every other GeneralLocalization member to the injected instance.
 */
package com.melranix.pddresmi.launcher

import com.melranix.pddresmi.core.AppLanguage
import com.melranix.pddresmi.core.GeneralLocalization
import com.melranix.pddresmi.core.storage.Prefs
import javax.inject.Inject

class LauncherLocalization @Inject constructor(
    prefs: Prefs,
    generalLocalization: GeneralLocalization,
) : GeneralLocalization by generalLocalization {

    /**
     * Read once at construction, so a later change in Prefs reaches these texts only through a new
     * instance.
     */
    private val localizedLanguage = prefs.localizedLanguage

    val loadingText: String get() = when (localizedLanguage) {
        AppLanguage.Language.RU -> "Загрузка данных..."
        AppLanguage.Language.KK -> "Сұрақтар жүктелуде..."
    }

    val updatingText: String get() = when (localizedLanguage) {
        AppLanguage.Language.RU -> "Обновляем базу..."
        AppLanguage.Language.KK -> "База жаңартылуда..."
    }

    val pleaseWaitText: String get() = when (localizedLanguage) {
        AppLanguage.Language.RU -> "Не закрывайте приложение!"
        AppLanguage.Language.KK -> "Қосымшаны жаппаңыз!"
    }
}
