/*
 * Supplies the app's user-facing texts in Kazakh or Russian through the GeneralLocalization
 * interface, choosing the language from Prefs. The constructor reads the stored language once into
 * a field. Each property getter or function then matches that field with a when expression and
 * returns the literal for that language, so all strings from one instance share a language.
 * Functions that take arguments splice them into the chosen template. A few members, such as the
 * language names and the store and social links, ignore the language and always return one fixed
 * value.
 */
package com.melranix.pddresmi.core

import com.melranix.pddresmi.core.storage.Prefs
import javax.inject.Inject

class GeneralLocalizationImpl @Inject constructor(
    prefs: Prefs
) : GeneralLocalization {
    /**
     * Read once here, so a language change saved to Prefs after construction does not reach this
     * instance. A new instance must be created for the texts to switch.
     */
    private val localizedLanguage = prefs.localizedLanguage

    /**
     * As a get() property, the when runs again on every read. The result still never changes,
     * because localizedLanguage is fixed. The when needs no else branch because KK and RU cover
     * every value of the language type, so adding a language forces each member here to handle it.
     */
    override val sectionFavorite: String get() =
        when (localizedLanguage) {
            AppLanguage.Language.KK -> "Таңдаулылар"
            AppLanguage.Language.RU -> "Избранное"
        }

    override val sectionMistake: String get() =
        when (localizedLanguage) {
            AppLanguage.Language.KK -> "Қатемен жұмыс"
            AppLanguage.Language.RU -> "Мои ошибки"
        }

    override val sectionPdd: String get() =
        when (localizedLanguage) {
            AppLanguage.Language.KK -> "ҚР ЖҚЕ"
            AppLanguage.Language.RU -> "ПДД РК"
        }

    override val sectionExam: String get() =
        when (localizedLanguage) {
            // The embedded \n makes the label break onto two lines wherever it is drawn. The same
            // holds for the other multi-line section labels.
            AppLanguage.Language.KK -> "Емтихан\nтапсыру"
            AppLanguage.Language.RU -> "Пройти\nЭкзамен"
        }

    override val sectionAutodrom: String get() =
        when (localizedLanguage) {
            AppLanguage.Language.KK -> "АвтоДром\nсабақтары"
            AppLanguage.Language.RU -> "Уроки\nАвтоДром"
        }

    override val sectionExamTitle: String get() =
        when (localizedLanguage) {
            AppLanguage.Language.KK -> "Емтихан"
            AppLanguage.Language.RU -> "Экзамен"
        }

    override val sectionUsefulTitle: String get() =
        when (localizedLanguage) {
            AppLanguage.Language.KK -> "Пайдалы\nсілтемелер"
            AppLanguage.Language.RU -> "Полезные\nссылки"
        }

    override val sectionActivation: String get() =
        when (localizedLanguage) {
            AppLanguage.Language.KK -> "Толық нұсқаны алу"
            AppLanguage.Language.RU -> "Активация полной версии"
        }

    override val buttonYes: String get() =
        when (localizedLanguage) {
            AppLanguage.Language.KK -> "Иә"
            AppLanguage.Language.RU -> "Да"
        }

    override val buttonNo: String get() =
        when (localizedLanguage) {
            AppLanguage.Language.KK -> "Жоқ"
            AppLanguage.Language.RU -> "Нет"
        }

    override val buttonBuy: String get() =
        when (localizedLanguage) {
            AppLanguage.Language.KK -> "Сатып алу"
            AppLanguage.Language.RU -> "Купить"
        }

    override val buttonCancel: String get() =
        when (localizedLanguage) {
            AppLanguage.Language.KK -> "Артқа"
            AppLanguage.Language.RU -> "Отмена"
        }

    override val buttonHelp: String get() =
        when (localizedLanguage) {
            AppLanguage.Language.KK -> "Көмек"
            AppLanguage.Language.RU -> "Помощь"
        }

    override val buttonClose: String get() =
        when (localizedLanguage) {
            AppLanguage.Language.KK -> "Жабу"
            AppLanguage.Language.RU -> "Закрыть"
        }

    override val buttonShare: String get() =
        when (localizedLanguage) {
            AppLanguage.Language.KK -> "Бөлісу"
            AppLanguage.Language.RU -> "Поделиться"
        }

    override val buttonFinish: String get() =
        when (localizedLanguage) {
            AppLanguage.Language.KK -> "Аяқтау"
            AppLanguage.Language.RU -> "Завершить"
        }

    override val buttonClear: String get() =
        when (localizedLanguage) {
            AppLanguage.Language.KK -> "Түсінікті"
            AppLanguage.Language.RU -> "Понятно"
        }

    /**
     * fillCode and errorCode form a prompt and its failure message, both plain sentences with no
     * placeholders.
     */
    override val fillCode: String get() =
        when (localizedLanguage) {
            AppLanguage.Language.KK -> "Кодты енгізіңіз"
            AppLanguage.Language.RU -> "Введите код"
        }

    override val errorCode: String get() =
        when (localizedLanguage) {
            AppLanguage.Language.KK -> "Дұрыс емес код"
            AppLanguage.Language.RU -> "Неправильный код"
        }

    override val activate: String get() =
        when (localizedLanguage) {
            AppLanguage.Language.KK -> "Алу"
            AppLanguage.Language.RU -> "Активировать"
        }

    /**
     * The lowercase first letter suits use in the middle of a line. copied starts with a
     * capital.
     */
    override val copy: String get() =
        when (localizedLanguage) {
            AppLanguage.Language.KK -> "көшіру"
            AppLanguage.Language.RU -> "скопировать"
        }

    override val copied: String get() =
        when (localizedLanguage) {
            AppLanguage.Language.KK -> "Көшірілді"
            AppLanguage.Language.RU -> "Скопировано в буфер обмена"
        }

    override val functionRequiresFullVersionMessage: String get() =
        when (localizedLanguage) {
            AppLanguage.Language.KK -> "Бұл қосымшаны қолдану үшін толық нұсқаны сатып алу қажет."
            AppLanguage.Language.RU -> "Чтобы использовать эту функцию нужно купить полную версию."
        }

    /**
     * Only ticketsQuantity varies. For example, 40 puts "40" into the first bullet in either
     * language, while the question count and the other bullets stay fixed text. Bullets are
     * separated by blank lines made with \n\n.
     */
    override fun getTextFullVersionOpportunity(ticketsQuantity: Int): String =
        when (localizedLanguage) {
            AppLanguage.Language.KK -> "Толық нұсқаны алсаңыз:\n\n- $ticketsQuantity билетке мүмкіндік (1200+ сұрақ)\n\n- Емтиханға шексіз мүмкіндік\n\n- АвтоДром сабақтарына мүмкіндік аласыз"
            AppLanguage.Language.RU -> "В полной версии вы получите:\n\n- Доступ к $ticketsQuantity билетам (1200+ вопросам)\n\n- Неограниченный доступ к Экзамену\n\n- Доступ к урокам АвтоДром"
        }

    /**
     * The result does not depend on localizedLanguage. Both languages get the same two names in
     * the same order, Kazakh first, then Russian, so any index-based choice from this list stays
     * stable.
     */
    override val languages: List<String> get() {
        return listOf("Қазақша", "Русский")
    }

    override val chooseLanguage: String get() =
        when (localizedLanguage) {
            AppLanguage.Language.KK -> "Тілді таңдаңыз"
            AppLanguage.Language.RU -> "Выберите язык"
        }

    /**
     * Both branches return the bare number. For example, 7 becomes "7", so the result is the same
     * whichever language is set.
     */
    override fun getTicketNumber(value: Int): String =
        when (localizedLanguage) {
            AppLanguage.Language.KK -> "$value"
            AppLanguage.Language.RU -> "$value"
        }

    /**
     * The value is placed after a localized heading and a blank line. For example, an empty value
     * still yields the heading followed by two newlines.
     */
    override fun getAnswerDescription(value: String): String =
        when (localizedLanguage) {
            AppLanguage.Language.KK -> "Жауаптың түсіндірілуі:\n\n$value"
            AppLanguage.Language.RU -> "Разъяснение ответа:\n\n$value"
        }

    /**
     * This and the following not-installed messages share one sentence pattern per language and
     * differ only in the app name.
     */
    override val telegramNotInstalled: String get() =
        when (localizedLanguage) {
            AppLanguage.Language.KK -> "Сізде Telegram орнатылмаған!"
            AppLanguage.Language.RU -> "У Вас не установлен Telegram!"
        }

    override val instagramNotInstalled: String get() =
        when (localizedLanguage) {
            AppLanguage.Language.KK -> "Сізде Instagram орнатылмаған!"
            AppLanguage.Language.RU -> "У Вас не установлен Instagram!"
        }

    override val tiktokNotInstalled: String get() =
        when (localizedLanguage) {
            AppLanguage.Language.KK -> "Сізде Tiktok орнатылмаған!"
            AppLanguage.Language.RU -> "У Вас не установлен Tiktok!"
        }

    override val whatsappNotInstalled: String get() =
        when (localizedLanguage) {
            AppLanguage.Language.KK -> "Сізде WhatsApp орнатылмаған!"
            AppLanguage.Language.RU -> "У Вас не установлен WhatsApp!"
        }

    override val kaspiNotInstalled: String get() =
        when (localizedLanguage) {
            AppLanguage.Language.KK -> "Сізде Kaspi.kz орнатылмаған!"
            AppLanguage.Language.RU -> "У Вас не установлен Kaspi.kz!"
        }

    override val pdfNotInstalled: String get() =
        when (localizedLanguage) {
            AppLanguage.Language.KK -> "Сізде Pdf Viewer орнатылмаған!"
            AppLanguage.Language.RU -> "У Вас не установлен Pdf Viewer!"
        }

    /**
     * The store and social links below are the same for both languages and are returned unchanged
     * on every read.
     */
    override val googlePlayUrl: String get() =
        "https://play.google.com/store/apps/details?id=com.melranix.pddresmi"

    override val instagramUrl: String get() =
        "https://www.instagram.com/example_account"

    override val telegramUrl: String get() =
        "https://t.me/example_channel"

    override val tiktokUrl: String get() =
        "https://www.tiktok.com/@example_account"

    /**
     * The result is an HTML paragraph with an anchor tag, so it must be rendered as HTML for the
     * link to work. Shown as plain text, the tags would appear literally.
     */
    override val privacyPolicy: String get() =
        when (localizedLanguage) {
            AppLanguage.Language.KK -> "<p>Құпиялық саясатымен <a href=\"https://sites.google.com/view/example-privacy\">осы сілтеме</a> арқылы таныса аласыз</p>"
            AppLanguage.Language.RU -> "<p>C политикой конфиденциальности можете ознакомиться <a href=\"https://sites.google.com/view/example-privacy\">здесь</a></p>"
        }
}
