/*
 * Supplies the payment screen's user-facing texts in Kazakh or Russian, picking each string by the
 * language read from the injected preferences when the object is built. Texts from
 * GeneralLocalization are forwarded to the injected instance through Kotlin class delegation, so
 * one object serves both sets. Several functions splice caller values such as ticket counts,
 * prices and dates into the chosen template.
 */
package com.melranix.pddresmi.payment

import com.melranix.pddresmi.core.AppLanguage
import com.melranix.pddresmi.core.GeneralLocalization
import com.melranix.pddresmi.core.storage.Prefs
import javax.inject.Inject

class PaymentLocalization @Inject constructor(
  prefs: Prefs,
  generalLocalization: GeneralLocalization
) : GeneralLocalization by generalLocalization {

  /**
   * Read once at construction, so every getter below answers in this language for the whole life
   * of the instance, even if the stored preference changes later.
   */
  private val localizedLanguage = prefs.localizedLanguage

  /**
   * Each when has only the KK and RU branches and no else, so it compiles only while those are all
   * the language values; adding a language means adding a branch to every text here.
   */
  val paymentDialogTitleText get() = when (localizedLanguage) {
    AppLanguage.Language.KK -> "Толық нұсқаны алыңыз"
    AppLanguage.Language.RU -> "Купите полный доступ"
  }

  fun getPaymentDialogTicketsDescText(ticketsQuantity: Int) = when (localizedLanguage) {
    AppLanguage.Language.KK -> "$ticketsQuantity билетке мүмкіндік (1200+ сұрақ)"
    AppLanguage.Language.RU -> "Доступ к $ticketsQuantity билетам (1200+ вопросам)"
  }

  val paymentDialogExamDescText get() = when (localizedLanguage) {
    AppLanguage.Language.KK -> "Емтиханға шексіз мүмкіндік аласыз"
    AppLanguage.Language.RU -> "Неограниченный доступ к Экзамену"
  }

  val paymentDialogAutodromDescText get() = when (localizedLanguage) {
    AppLanguage.Language.KK -> "АвтоДром сабақтарына мүмкіндік"
    AppLanguage.Language.RU -> "Доступ к урокам АвтоДром"
  }

  val paymentDialogMonthText get() = when (localizedLanguage) {
    AppLanguage.Language.KK -> "айға"
    AppLanguage.Language.RU -> "месяц"
  }

  fun getOneMonthPaymentDialogPriceTitleText() = when (localizedLanguage) {
    AppLanguage.Language.KK -> "1 ай"
    AppLanguage.Language.RU -> "1 месяц"
  }

  fun getThreeMonthPaymentDialogPriceTitleText() = when (localizedLanguage) {
    AppLanguage.Language.KK -> "3 ай"
    AppLanguage.Language.RU -> "3 месяц"
  }

  val buyButtonText get() = when (localizedLanguage) {
    AppLanguage.Language.KK -> "Сатып алу"
    AppLanguage.Language.RU -> "Купить"
  }

  val confidenceInfoMessage1 get() = when (localizedLanguage) {
    AppLanguage.Language.KK -> "Сұрақтар СпецЦОН-дағы сұрақтармен 100% ұқсас"
    AppLanguage.Language.RU -> "Вопросы на 100% совпадают с вопросами СпецЦОНа"
  }

  /**
   * Returns HTML paragraph and link markup instead of plain text, in both languages.
   */
  val confidenceInfoMessage2 get() = when (localizedLanguage) {
    AppLanguage.Language.KK -> "<p>Іс жүзінде дәлелденген. Біздің <a href=\"https://instagram.com/example_account\">Instagram</a>-ға кіріп отзывтарды қараса" +
      "ңыз болады</p>"
    AppLanguage.Language.RU -> "<p>Подтверждено на практике. Можете посмотреть отзывы в нашем " +
      "<a href=\"https://instagram.com/example_account\">Instagram</a></p>"
  }

  val paymentAlreadyActivated get() = when (localizedLanguage) {
    AppLanguage.Language.KK -> "Сізде қосымшаның толық нұсқасы"
    AppLanguage.Language.RU -> "Полная версия активировано"
  }

  fun getPaymentText() = when (localizedLanguage) {
    AppLanguage.Language.KK -> "Кодты алу үшін:"
    AppLanguage.Language.RU -> "Чтобы получить код:"
  }

  /**
   * The Kazakh form glues the suffix straight onto the value, so "1 ай" gives "1 айға алу үшін
   * кодты енгізіңіз", while the Russian form puts the value at the end.
   */
  fun getCodeTitle(value: String) = when (localizedLanguage) {
    AppLanguage.Language.KK -> "$value" + "ға алу үшін кодты енгізіңіз"
    AppLanguage.Language.RU -> "Введите код за доступ: $value"
  }

  fun getExpiredDate(value: String) = when (localizedLanguage) {
    AppLanguage.Language.KK -> "$value дейін"
    AppLanguage.Language.RU -> "до $value"
  }

  /**
   * The integer amount is placed directly before the tenge sign, so 1500 in Russian gives "1.
   * Оплатите 1500₸ с Kaspi.kz."
   */
  fun getPaymentDescText(value: Int) = when (localizedLanguage) {
    AppLanguage.Language.KK -> "1. Kaspi.kz арқылы $value₸ төлем жасаңыз."
    AppLanguage.Language.RU -> "1. Оплатите $value₸ с Kaspi.kz."
  }

  fun getPaymentKaspiButtonText() = when (localizedLanguage) {
    AppLanguage.Language.KK -> "Kaspi.kz арқылы төлем жасау"
    AppLanguage.Language.RU -> "Оплатить с Kaspi.kz"
  }

  /**
   * Starts with "2." to follow the "1." step produced by getPaymentDescText.
   */
  fun getWhatsappTitleText() = when (localizedLanguage) {
    AppLanguage.Language.KK -> "2. Чекті WhatsApp-қа жіберіңіз."
    AppLanguage.Language.RU -> "2. Отправьте чек на WhatsApp."
  }

  fun getWhatsappText() = when (localizedLanguage) {
    AppLanguage.Language.KK -> "Чекті WhatsApp-қа жіберу"
    AppLanguage.Language.RU -> "Отправить чек на WhatsApp"
  }
}
