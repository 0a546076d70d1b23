/*
 * Supplies the tickets screen's Russian and Kazakh display strings. Each property picks its string
 * from the language stored in preferences. Every GeneralLocalization member is forwarded to the
 * injected general localization object through Kotlin interface delegation.
 */
package com.melranix.pddresmi.tickets

import com.melranix.pddresmi.core.AppLanguage.Language
import com.melranix.pddresmi.core.GeneralLocalization
import com.melranix.pddresmi.core.storage.Prefs
import javax.inject.Inject

class TicketsLocalization @Inject constructor(
    prefs: Prefs,
    generalLocalization: GeneralLocalization
) : GeneralLocalization by generalLocalization {

    /**
     * Read once when the object is built, so a language switched in preferences later is seen only
     * by a new instance.
     */
    private val localizedLanguage = prefs.localizedLanguage

    /**
     * Each getter's when has no else branch, so Language must have only KK and RU here; adding a
     * language makes every getter fail to compile until it gets its own branch.
     */
    val ticketsAnsweredQuestion: String
        get() = when (localizedLanguage) {
            Language.KK -> "Жауап берілді"
            Language.RU -> "Вопросов отвечено"
        }

    val ticketsAnsweredCorrectQuestion: String
        get() = when (localizedLanguage) {
            Language.KK -> "Дұрыс жауаптар"
            Language.RU -> "Правильно отвечено"
        }

    val ticketsStateBlocked: String
        get() = when (localizedLanguage) {
            Language.KK -> "Жабық"
            Language.RU -> "Закрыто"
        }

    val ticketsStateToDo: String
        get() = when (localizedLanguage) {
            Language.KK -> "Басталмады"
            Language.RU -> "Не пройдено"
        }

    val ticketsStateInProgress: String
        get() = when (localizedLanguage) {
            Language.KK -> "Орындалуда"
            Language.RU -> "В процессе"
        }

    val ticketsStateDone: String
        get() = when (localizedLanguage) {
            Language.KK -> "Аяқталды"
            Language.RU -> "Завершен"
        }
    val ticketsResetSelectedTicketMessage: String
        get() = when (localizedLanguage) {
            Language.KK -> "Билеттің нәтижесін бастапқы қалпына келтіргіңіз келеді ме?"
            Language.RU -> "Вы действительно хотите сбросить результат выбранного билета?"
        }
}
