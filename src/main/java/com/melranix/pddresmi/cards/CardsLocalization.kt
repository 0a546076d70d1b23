/*
 * Supplies the reset-confirmation messages for the cards screen in Kazakh or Russian and delegates
 * every other GeneralLocalization member to the injected instance.
 */
package com.melranix.pddresmi.cards

import com.melranix.pddresmi.core.AppLanguage
import com.melranix.pddresmi.core.GeneralLocalization
import com.melranix.pddresmi.core.storage.Prefs
import javax.inject.Inject

class CardsLocalization @Inject constructor(
    prefs: Prefs,
    generalLocalization: GeneralLocalization
) : GeneralLocalization by generalLocalization {

    /**
     * The language is read once at construction, so a later change in prefs does not affect this
     * instance.
     */
    private val localizedLanguage = prefs.localizedLanguage

    val cardsFavoriteResetMessage: String
        get() {
            // The when has no else branch, so a new language value will not compile until each
            // message gets a branch for it.
            return when (localizedLanguage) {
                AppLanguage.Language.KK -> "Таңдаулы сұрақтарының нәтижелерін бастапқы қалпына келтіргіңіз келеді ме?"
                AppLanguage.Language.RU -> "Вы действительно хотите сбросить результат избранных вопросов?"
            }
        }

    val cardsMistakeResetMessage: String
        get() {
            return when (localizedLanguage) {
                AppLanguage.Language.KK -> "Қатемен жұмыс сұрақтарының нәтижелерін бастапқы қалпына келтіргіңіз келеді ме?"
                AppLanguage.Language.RU -> "Вы действительно хотите сбросить результат вопросов Мои ошибки?"
            }
        }
}
