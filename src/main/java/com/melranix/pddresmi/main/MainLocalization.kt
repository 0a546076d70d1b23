/*
 * Supplies the main screen's bottom navigation labels and new-version prompt texts in Russian or
 * Kazakh. Every other GeneralLocalization member is delegated to the injected instance. Each
 * getter switches on the language read from prefs when the object is built.
 */
package com.melranix.pddresmi.main

import com.melranix.pddresmi.core.AppLanguage
import com.melranix.pddresmi.core.GeneralLocalization
import com.melranix.pddresmi.core.storage.Prefs
import javax.inject.Inject

class MainLocalization @Inject constructor(
    prefs: Prefs,
    generalLocalization: GeneralLocalization,
) : GeneralLocalization by generalLocalization {

    /**
     * Read once at construction, so a later language change in prefs reaches only instances
     * created after it.
     */
    private val localizedLanguage = prefs.localizedLanguage

    /**
     * These when expressions have no else branch, so they must name every AppLanguage.Language
     * value; adding a language breaks compilation until each getter gets a text.
     */
    val mainBottomNavMain: String
        get() = when (localizedLanguage) {
            AppLanguage.Language.RU -> "Главная"
            AppLanguage.Language.KK -> "Басты бет"
        }

    val mainBottomNavTickets: String
        get() = when (localizedLanguage) {
            AppLanguage.Language.RU -> "Билеты"
            AppLanguage.Language.KK -> "Билеттер"
        }

    val mainBottomNavSettings: String
        get() = when (localizedLanguage) {
            AppLanguage.Language.RU -> "Настройки"
            AppLanguage.Language.KK -> "Баптаулар"
        }

    val mainAppNewVersionTitle: String
        get() = when (localizedLanguage) {
            AppLanguage.Language.RU -> "Вышла новая версия приложения!"
            AppLanguage.Language.KK -> "Қосымшаның жаңа версиясы шықты!"
        }

    val mainButtonUpdate: String
        get() = when (localizedLanguage) {
            AppLanguage.Language.RU -> "Обновить"
            AppLanguage.Language.KK -> "Жаңарту"
        }

    val mainButtonSkip: String
        get() = when (localizedLanguage) {
            AppLanguage.Language.RU -> "Пропустить"
            AppLanguage.Language.KK -> "Өткізу"
        }
}
