/*
 * Gives the screen's title and empty-data text in Russian or Kazakh, picked from the language
 * stored in Prefs.
 */
package com.melranix.pddresmi.useful.localization

import com.melranix.pddresmi.core.AppLanguage
import com.melranix.pddresmi.core.storage.Prefs
import javax.inject.Inject

class UsefulLocalization @Inject constructor(prefs: Prefs) {

    /**
     * Read once at construction, so a later change to the stored language is not seen by this
     * instance.
     */
    private val localizedLanguage: AppLanguage.Language = prefs.localizedLanguage

    val title: String get() = when (localizedLanguage) {
        AppLanguage.Language.RU -> "Полезные ссылки"
        AppLanguage.Language.KK -> "Пайдалы сілтемелер"
    }

    val emptyField: String get() = when (localizedLanguage) {
        AppLanguage.Language.RU -> "Нет данных"
        AppLanguage.Language.KK -> "Мәлімет жоқ"
    }
}
