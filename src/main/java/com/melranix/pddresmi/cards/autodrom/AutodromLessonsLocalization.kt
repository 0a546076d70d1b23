/*
 * Gives the autodrom lessons screen its RU or KK strings, picked by the language stored in Prefs;
 * other texts, such as telegramNotInstalled used by the fragment, come from the delegated
 * GeneralLocalization.
 */
package com.melranix.pddresmi.cards.autodrom

import com.melranix.pddresmi.core.AppLanguage
import com.melranix.pddresmi.core.GeneralLocalization
import com.melranix.pddresmi.core.storage.Prefs
import javax.inject.Inject

class AutodromLessonsLocalization @Inject constructor(
    prefs: Prefs,
    generalLocalization: GeneralLocalization
) : GeneralLocalization by generalLocalization {

    /**
     * Read once at construction, so a language change needs a new instance.
     */
    private val localizedLanguage = prefs.localizedLanguage

    val title: String
        get() = when (localizedLanguage) {
            AppLanguage.Language.RU -> "Уроки АвтоДром"
            AppLanguage.Language.KK -> "АвтоДром сабақтары"
        }

    val description: String
        get() = when (localizedLanguage) {
            AppLanguage.Language.RU -> "Все уроки АвтоДром можете посмотреть в нашем Telegram канале."
            AppLanguage.Language.KK -> "Барлық АвтоДром сабақтарын Telegram каналымыздан көре аласыз."
        }

    val telegramButtonText: String
        get() = when (localizedLanguage) {
            AppLanguage.Language.RU -> "Перейти в Telegram"
            AppLanguage.Language.KK -> "Telegram-ға өту"
        }
}
