/*
 * Chooses the Kazakh or Russian form of question texts, answers, RemoteConfig strings and fixed
 * WhatsApp labels. The choice follows the language held in Prefs. The language is read once when
 * the object is built, so a later change in Prefs is not seen by an existing instance. Each getter
 * is a when over the two enum values.
 */
package com.melranix.pddresmi.core

import com.melranix.pddresmi.core.models.QuestionModel
import com.melranix.pddresmi.core.storage.Prefs
import javax.inject.Inject

class AppLanguage @Inject constructor(
    prefs: Prefs
) {
    private val localizedLanguage: Language = prefs.localizedLanguage

    val isKK: Boolean get() {
        return localizedLanguage == Language.KK
    }

    fun getQuestion(questionModel: QuestionModel): String {
        // KK selects the fields suffixed KZ and RU the unsuffixed ones; the same pattern holds in
        // every getter below.
        return when(localizedLanguage) {
            Language.KK -> questionModel.questionKZ
            Language.RU -> questionModel.question
        }
    }

    fun getAnswerDesc(questionModel: QuestionModel): String {
        return when(localizedLanguage) {
            Language.KK -> questionModel.answerDescKZ
            Language.RU -> questionModel.answerDesc
        }
    }

    fun getAnswer(answerModel: QuestionModel.Answer): String {
        return when(localizedLanguage) {
            Language.KK -> answerModel.answerKZ
            Language.RU -> answerModel.answer
        }
    }

    fun getAppVersionMessage(): String {
        return when(localizedLanguage) {
            Language.KK -> RemoteConfig.getAppVersionMessageKZ()
            Language.RU -> RemoteConfig.getAppVersionMessage()
        }
    }

    fun getWhatsappUrlWithText(): String {
        return when(localizedLanguage) {
            Language.KK -> RemoteConfig.getWhatsappUrlWithTextKZ()
            Language.RU -> RemoteConfig.getWhatsappUrlWithText()
        }
    }

    fun getWhatsappUrlMonth(): String {
        return when(localizedLanguage) {
            // These are literal strings rather than RemoteConfig values; this getter and the next
            // differ only in 1 versus 3.
            Language.KK -> "(1+ай)"
            Language.RU -> "(1+месяц)"
        }
    }

    fun getWhatsappUrlMMMonth(): String {
        return when(localizedLanguage) {
            Language.KK -> "(3+ай)"
            Language.RU -> "(3+месяц)"
        }
    }

    fun getUsefulJson(): String {
        return when(localizedLanguage) {
            Language.KK -> RemoteConfig.getUsefulJsonKZ()
            Language.RU -> RemoteConfig.getUsefulJson()
        }
    }

    /**
     * Every when above is exhaustive over these constants, so a new constant won't compile until
     * each getter handles it.
     */
    enum class Language {
        KK,
        RU,
    }
}
