/*
 * Drives the exam flow through Robolectric: each test starts the app with chosen remote config
 * values, taps the exam card, and then answers, waits or navigates on the TestPagerFragment it
 * lands on. With should_spi on, one test expects Cards.prefs.examAccessLimit to read 0 once the
 * first exam opens, and after that the card leads to the payment sheet. The result tests choose
 * which of the 40 questions to answer right with an index predicate. They then check the score,
 * the verdict, the animation and the stored exam ticket through assertResult.
 */
package com.melranix.pddresmi.cards

import android.os.Looper
import android.view.View
import androidx.core.view.isVisible
import com.airbnb.lottie.LottieAnimationView
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.melranix.pddresmi.AppTestSupport
import com.melranix.pddresmi.AppTestSupport.waitFor
import com.melranix.pddresmi.R
import com.melranix.pddresmi.core.models.AnswerCorrectnessType
import com.melranix.pddresmi.core.models.TicketState
import com.melranix.pddresmi.main.MainActivity
import com.melranix.pddresmi.test.TestPagerFragment
import com.melranix.pddresmi.test.TestResultFragment
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ExamTest {

    /**
     * Taps the exam card and returns the screen that Cards.screen reports, with its type inferred
     * as TestPagerFragment, so only callers that expect the exam pager may use it.
     */
    private fun openExam(main: MainActivity): TestPagerFragment {
        Cards.tap(Cards.screen<CardsFragment>(main), R.id.examCardLayout)
        return Cards.screen(main)
    }

    @Test
    fun aFreeCreditOpensTheTimedExamThatAsksBeforeLeaving() {
        // With should_spi on, opening the exam is expected to spend the credit, so the limit
        // already reads 0 right after opening.
        val main = Cards.begin(mapOf("should_spi" to true))
        val pager = openExam(main)
        assertEquals(0, Cards.prefs.examAccessLimit)
        assertEquals(40, Cards.pages(pager))
        val timer = Cards.text(pager, R.id.examTimerField)
        // The timer may tick before it is read, so both 40:ss and 39:ss are accepted.
        assertTrue(timer, timer.matches(Regex("(40|39):[0-5]\\d")))

        // A wrong pick in a running exam is marked only as the user's choice, and every other
        // answer stays NONE; correct and incorrect markings appear only in the review.
        val picked = Cards.answer(pager, right = false)
        val types = Cards.answers(pager).map { it.type }
        assertEquals(AnswerCorrectnessType.USER_CHOICE, picked.type)
        assertEquals(listOf(AnswerCorrectnessType.USER_CHOICE), types.filter { it != AnswerCorrectnessType.NONE })

        // The first back press asks for confirmation and declining keeps the pager; the toolbar
        // arrow then asks again and confirming leaves the exam.
        main.onBackPressedDispatcher.onBackPressed()
        assertEquals("Вы действительно хотите завершить экзамен?", shadowOf(Cards.dialog()).message.toString())
        Cards.confirm(yes = false)
        // Called only to assert that the pager is still the current screen after declining.
        Cards.screen<TestPagerFragment>(main)
        Cards.toolbarBack(pager)
        Cards.confirm(yes = true)

        // The credit is spent: the next opening offers the payment sheet instead.
        Cards.tap(Cards.screen<CardsFragment>(main), R.id.examCardLayout)
        assertEquals(R.id.paymentDialogFragment, Cards.nav(main).currentDestination?.id)
        assertTrue("exam_limit_show_payment_dialog" in AppTestSupport.loggedEvents)
    }

    @Test
    fun withNoCreditThePaymentSheetOpensButWithShouldSpiOffTheExamAlwaysOpens() {
        // The credit is used up before the app starts, so the first tap must land on the payment
        // sheet.
        Cards.prefs.examAccessLimit = 0
        val main = Cards.begin(mapOf("should_spi" to true))
        Cards.tap(Cards.screen<CardsFragment>(main), R.id.examCardLayout)
        assertEquals(R.id.paymentDialogFragment, Cards.nav(main).currentDestination?.id)

        Cards.nav(main).popBackStack()
        // should_spi is switched off while the app is running; the exam then opens twice in a row
        // and the limit stays 0, so with the flag off no credit is needed.
        Firebase.remoteConfig.setDefaultsAsync(mapOf<String, Any>("should_spi" to false))
        repeat(2) {
            Cards.toolbarBack(openExam(main))
            Cards.confirm(yes = true)
        }
        assertEquals(0, Cards.prefs.examAccessLimit)
    }

    @Test
    fun thirtyTwoRightPassesAndTheReviewShowsRightAndWrong() {
        val main = Cards.begin()
        // The predicate gets the question index: indices 8..39 are answered right, which is 32 of
        // 40 and the pass mark that the failure text names.
        Cards.answerAll(openExam(main)) { it >= 8 }
        val result = Cards.screen<TestResultFragment>(main)
        assertResult(main, result, "32 из 40", "Поздравляем, Вы сдали экзамен!", R.raw.passed_animation)

        // Kept as a lambda so the exam's question ids can be read before and after the review
        // opens; equal lists show that the review shows the same questions, not a new draw.
        val examIds = { runBlocking { main.facade.provideExamQuestionsDao().getExamQuestionsBy(1).map { it.id } } }
        val asked = examIds()
        Cards.tap(result, R.id.lookResultButtonTextView)
        val review = Cards.screen<TestPagerFragment>(main)
        assertEquals(asked, examIds())
        // The review hides the timer and marks answers both correct and incorrect, unlike the
        // running exam.
        assertEquals(false, Cards.view<View>(review, R.id.examTimerField).isVisible)
        val answers = Cards.answers(review)
        assertEquals(setOf(AnswerCorrectnessType.CORRECT, AnswerCorrectnessType.INCORRECT),
            answers.map { it.type }.filter { it != AnswerCorrectnessType.NONE }.toSet())
    }

    @Test
    fun openingTheReviewBeforeThePaymentOfferLeavesTheOfferUnmade() {
        val main = Cards.begin(mapOf("should_spi" to true))
        // Every answer is right with should_spi on; the review opens at once, and two more seconds
        // of looper time must neither move away from the pager nor log the result screen's
        // payment-offer event.
        Cards.answerAll(openExam(main)) { true }
        Cards.tap(Cards.screen<TestResultFragment>(main), R.id.lookResultButtonTextView)
        Cards.screen<TestPagerFragment>(main)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        AppTestSupport.idle()
        assertEquals(R.id.testPagerFragment, Cards.nav(main).currentDestination?.id)
        assertFalse("test_result_show_payment_dialog" in AppTestSupport.loggedEvents)
    }

    @Test
    fun thirtyOneRightFails() {
        val main = Cards.begin()
        // Indices 9..39 give 31 right, one short of the pass mark.
        Cards.answerAll(openExam(main)) { it >= 9 }
        assertResult(main, Cards.screen(main), "31 из 40",
            "Экзамен провален!\n\nДля сдачи экзамена минимум количество правильных ответов должно быть - 32!",
            R.raw.not_passed_animation)
    }

    @Test
    fun theExamFinishesByItselfWhenTheFortyMinutesRunOut() {
        val main = Cards.begin()
        val pager = openExam(main)
        Cards.answer(pager, right = true)
        // One right answer, then the looper clock moves to 39:50, so the timer must show zero
        // minutes and single-digit seconds; 15 more seconds pass the limit and the result must
        // read 1 of 40.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(39 * 60 + 50))
        val timer = Cards.text(pager, R.id.examTimerField)
        assertTrue(timer, timer.startsWith("00:0"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15))
        val result = Cards.screen<TestResultFragment>(main)
        Cards.eventually("1 из 40") { Cards.text(result, R.id.testResultTitle) }
    }

    /**
     * Waits for the verdict text and then checks the title, the visible review button, the Lottie
     * resource and exam ticket 1 in the database.
     */
    private fun assertResult(main: MainActivity, result: TestResultFragment, title: String, text: String, animation: Int) {
        Cards.eventually(text) { Cards.text(result, R.id.testResultField) }
        assertEquals(title, Cards.text(result, R.id.testResultTitle))
        assertTrue(Cards.view<View>(result, R.id.lookResultButtonCardView).isVisible)
        // The view keeps the raw resource it was given; the composition shows it loaded.
        val view = Cards.view<LottieAnimationView>(result, R.id.animationView)
        // waitFor polls until the composition is non-null, so the resource has been loaded before
        // its id is read.
        waitFor { view.composition }
        // animationResId is private, so it is read by reflection with isAccessible set.
        assertEquals(animation, LottieAnimationView::class.java.getDeclaredField("animationResId")
            .apply { isAccessible = true }.getInt(view))
        runBlocking {
            val ticket = main.facade.provideExamTicketsInteractor().fetchTicket(1)
            // The leading number of the title must equal the ticket's answered count, so "32 из
            // 40" expects 32.
            assertEquals(title.substringBefore(' ').toInt(), ticket.answeredQuestionsQuantity)
            assertEquals(TicketState.DONE, ticket.state)
        }
    }
}
