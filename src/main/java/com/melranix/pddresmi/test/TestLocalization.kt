package com.melranix.pddresmi.test

import com.melranix.pddresmi.core.AppLanguage.Language
import com.melranix.pddresmi.core.GeneralLocalization
import com.melranix.pddresmi.core.storage.Prefs
import javax.inject.Inject

/**
 * GeneralLocalization members are forwarded to the injected instance; this class adds only the
 * test-screen strings.
 */
class TestLocalization @Inject constructor(
    prefs: Prefs,
    generalLocalization: GeneralLocalization
) : GeneralLocalization by generalLocalization {

    /**
     * Read once at construction, so a language change saved in prefs is seen only by a new
     * instance.
     */
    private val localizedLanguage = prefs.localizedLanguage

    // НЕТ ИЗБРАННЫХ ВОПРОСОВ
    val testNoFavoriteQuestions get() = when (localizedLanguage) {
        // Each when here has no else branch, so a new Language value won't compile until every
        // method handles it.
        Language.KK -> "Таңдаулы сұрақтар қосылмады"
        Language.RU -> "Нет избранных вопросов"
    }

    // НЕТ НЕПРАВИЛЬНО ОТВЕЧЕННЫХ ВОПРОСОВ
    val testNoMistakeQuestions get() = when (localizedLanguage) {
        Language.KK -> "Дұрыс жауап берілмеген сұрақтар жоқ"
        Language.RU -> "Нет неправильно отвеченных вопросов"
    }

    // НЕТ ВОПРОСОВ
    val testNoQuestions get() = when (localizedLanguage) {
        Language.KK -> "Сұрақтар жоқ"
        Language.RU -> "Нет вопросов"
    }

    // ЭТОТ ВОПРОС БЫЛ УДАЛЕН ИЗ ИЗБРАННЫХ
    val testFavoriteQuestionRemoved get() = when (localizedLanguage) {
        Language.KK -> "Бұл сұрақ таңдаулылардар өшірілді!"
        Language.RU -> "Этот вопрос был удален из избранных!"
    }

    // 18 ИЗ 20, 3 ИЗ 4
    fun getTestResult(resultTestCorrect: Int, resultTestTotal: Int) = when (localizedLanguage) {
        // Arguments are (correct, total). Kazakh puts the total first: (18, 20) gives "20 сұрақтан
        // 18 жинадыңыз", while Russian gives "18 из 20".
        Language.KK -> "$resultTestTotal сұрақтан $resultTestCorrect жинадыңыз"
        Language.RU -> "$resultTestCorrect из $resultTestTotal"
    }

    // ПОЗДРАВЛЯЕМ, ВЫ СДАЛИ ЭТОТ БИЛЕТ НАБРАВ ПРОХОДНОЕ КОЛИЧЕСТВО БАЛЛОВ, ПРОДОЛЖАЙТЕ В ТОМ ЖЕ ДУХЕ
    val testTicketPassed get() = when (localizedLanguage) {
        Language.KK -> "Құттықтаймыз, Сіз керекті өту ұпайын жинап бұл билетті өттіңіз, осы беттен қайтпаңыз!"
        Language.RU -> "Поздравляем, Вы сдали этот билет набрав проходное количество баллов, продолжайте в том же духе!"
    }

    // ДЛЯ СДАЧИ ЭКЗАМЕНА МИНИМУМ КОЛИЧЕСТВО ПРАВИЛЬНЫХ ОТВЕТОВ ДОЛЖНО БЫТЬ - 32!
    val testRequiredCorrectQuantity get() = when (localizedLanguage) {
        // The 32 is fixed text in both languages and is not taken from any argument.
        Language.KK -> "Емтиханнан өту үшін дұрыс жауаптар саны 32-ден кем болмауы керек!"
        Language.RU -> "Для сдачи экзамена минимум количество правильных ответов должно быть - 32!"
    }

    // ЭКЗАМЕН ПРОВАЛЕН!
    val testExamNotPassed get() = when (localizedLanguage) {
        Language.KK -> "Емтиханнан өтпедіңіз!"
        Language.RU -> "Экзамен провален!"
    }

    // ПОЗДРАВЛЯЕМ, ВЫ СДАЛИ ЭКЗАМЕН!
    val testExamPassed get() = when (localizedLanguage) {
        Language.KK -> "Құттықтаймыз, Сіз емтиханнан сәтті өттіңіз!"
        Language.RU -> "Поздравляем, Вы сдали экзамен!"
    }

    // ТАК ДЕРЖАТЬ, ПРОДОЛЖАЙТЕ СОХРАНЯТЬ СЛОЖНЫЕ ВОПРОСЫ В ИЗБРАННОЕ и ПОВТОРЯТЬ!
    val testResultFavoriteText get() = when (localizedLanguage) {
        Language.KK -> "Жарайсыз, қиын сұрақтарды Таңдаулыларға сақтап, қайталай беріңіз!"
        Language.RU -> "Так держать, продолжайте сохранять сложные вопросы в Избранное и повторять!"
    }

    // ТАК ДЕРЖАТЬ, ВЫ УМЕНЬШИЛИ КОЛИЧЕСТВО ВОПРОСОВ В РАЗДЕЛЕ МОИ ОШИБКИ!
    val testResultMistakeGood get() = when (localizedLanguage) {
        Language.KK -> "Жарайсыз, Сіз «Қатемен жұмыс» бөліміндегі сұрақтар санын азайттыңыз!"
        Language.RU -> "Так держать, Вы уменьшили количество вопросов в разделе Мои ошибки!"
    }

    // НА ОШИБКАХ СТАНОВИТЕСЬ СИЛЬНЕЕ, ПОПРОБУЙТЕ ЕЩЕ РАЗ!
    val testResultMistakeBad get() = when (localizedLanguage) {
        Language.KK -> "Қателіктер Сізді мықтырақ қылады, тағы да қайталап көріңіз!"
        Language.RU -> "На ошибках становитесь сильнее, попробуйте еще раз!"
    }

    // ПЕРЕЙТИ К БИЛЕТАМ
    val testGoToTickets get() = when (localizedLanguage) {
        Language.KK -> "Билеттерге өту"
        Language.RU -> "Перейти к билетам"
    }

    // ПЕРЕЙТИ НА ГЛАВНУЮ
    val testGoToMain get() = when (localizedLanguage) {
        Language.KK -> "Басты бетке өту"
        Language.RU -> "Перейти на главную"
    }

    // ПОСМОТРЕТЬ РЕЗУЛЬТАТ
    val testLookResult get() = when (localizedLanguage) {
        Language.KK -> "Нәтижені көру"
        Language.RU -> "Посмотреть результат"
    }

    // Вы действительно хотите завершить экзамен?
    val testExamExitDialogMessage get() = when (localizedLanguage) {
        Language.KK -> "Емтиханды аяқтағыңыз келеді ме?"
        Language.RU -> "Вы действительно хотите завершить экзамен?"
    }

    // ID: 623, Билет: 6, Вопрос: 23
    fun getTestQuestionNumber(questionId: Int, ticketNumber: Int, questionNumberInTicket: Int) =
        when (localizedLanguage) {
            // Only the last label differs by language; "ID" and "Билет" are the same in both.
            Language.KK -> "ID: $questionId, Билет: $ticketNumber, Сұрақ: $questionNumberInTicket"
            Language.RU -> "ID: $questionId, Билет: $ticketNumber, Вопрос: $questionNumberInTicket"
        }

}
