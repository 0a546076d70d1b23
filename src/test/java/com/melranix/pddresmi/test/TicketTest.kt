/*
 * Robolectric tests of the ticket list and the question pager: answering, colouring, storing,
 * favourites, finishing, resuming, and loading pictures and videos. TicketSteps holds the shared
 * steps. reset clears app state and Glide, start sets preferences and launches MainActivity,
 * openTicket goes through the bottom navigation and ticket list, and page, tapAnswer and goTo act
 * on the question on screen. Views, fragments and database writes settle asynchronously, so most
 * steps poll with waitFor until the view or stored value they need appears. TicketTest adds a
 * loopback HTTP server for media requests, started by serve and stopped in tearDown.
 */
package com.melranix.pddresmi.test

import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.media3.datasource.RawResourceDataSource
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.melranix.pddresmi.AppTestSupport
import com.melranix.pddresmi.AppTestSupport.waitFor
import com.melranix.pddresmi.core.AppLanguage.Language
import com.melranix.pddresmi.core.di.database.DatabaseProvider
import com.melranix.pddresmi.core.models.AnswerCorrectnessType
import com.melranix.pddresmi.core.models.TicketState
import com.melranix.pddresmi.main.MainActivity
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.Base64
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Steps shared by the tickets-list and ticket tests. */
internal object TicketSteps {
    /**
     * Read on each access, so it always gives the preferences AppTestSupport set up for the
     * current test.
     */
    val prefs get() = AppTestSupport.prefs

    /** AppTestSupport.reset, and Glide's singleton, which would keep an earlier test's app. */
    fun reset(remote: Map<String, Any> = emptyMap()) {
        AppTestSupport.reset(remote)
        Glide.tearDown()
    }

    /**
     * Sets these preferences before AppTestSupport.start so the activity starts with them: the
     * first-language dialog marked as seen, the chosen language and the full-version flag. Call it
     * after reset, which would otherwise clear them.
     */
    fun start(language: Language = Language.RU, fullVersion: Boolean = false): MainActivity {
        prefs.isFirstLanguageDialogAppeared = true
        prefs.localizedLanguage = language
        prefs.isFullVersionActivated = fullVersion
        return AppTestSupport.start()
    }

    /** Reads or writes what the app stores, through its own interactors. */
    fun <T> stored(main: MainActivity, block: suspend DatabaseProvider.() -> T): T = runBlocking { main.facade.block() }

    fun nav(main: MainActivity): NavController =
        (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    /**
     * Selects the tickets tab, then waits until the list has a holder at position 1, so at least
     * two rows are laid out before anyone clicks.
     */
    fun openTickets(main: MainActivity): RecyclerView {
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.ticketsFragment
        return waitFor { main.findViewById<RecyclerView>(R.id.ticketsList)?.takeIf { it.findViewHolderForAdapterPosition(1) != null } }
    }

    /**
     * The !! throws when that position has no laid-out holder; callers wait for layout before
     * calling it.
     */
    fun row(list: RecyclerView, position: Int): View = list.findViewHolderForAdapterPosition(position)!!.itemView

    /**
     * number is one-based, so ticket 1 is row 0. Waiting for the pager's buttons layout to be
     * visible stands as the sign that the ticket has loaded.
     */
    fun openTicket(main: MainActivity, number: Int): TestPagerFragment {
        row(openTickets(main), number - 1).findViewById<View>(R.id.cardLayout).performClick()
        return waitFor { pager(main)?.takeIf { it.view?.findViewById<View>(R.id.buttonsLayout)?.visibility == View.VISIBLE } }
    }

    /**
     * Gives null until the nav host's primary fragment is a TestPagerFragment, which lets waitFor
     * poll on it.
     */
    fun pager(main: MainActivity): TestPagerFragment? =
        (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as? TestPagerFragment

    fun currentPage(pager: TestPagerFragment) = pager.requireView().findViewById<ViewPager2>(R.id.viewPager).currentItem

    /** The resumed question page, once its answers are laid out. */
    fun page(pager: TestPagerFragment): View = waitFor {
        // ViewPager2's fragment adapter keeps pages that are off screen below RESUMED, so the
        // resumed child is the page on screen. Its answers must have a first holder before the
        // page is returned.
        pager.childFragmentManager.fragments.firstOrNull { it.isResumed }?.view
            ?.takeIf { it.findViewById<RecyclerView>(R.id.answersList).findViewHolderForAdapterPosition(0) != null }
    }

    fun answerView(page: View, position: Int): View =
        page.findViewById<RecyclerView>(R.id.answersList).findViewHolderForAdapterPosition(position)!!.itemView

    fun tapAnswer(pager: TestPagerFragment, position: Int) {
        answerView(page(pager), position).findViewById<View>(R.id.answerField).performClick()
        AppTestSupport.idle()
    }

    /**
     * Gives null when the card's background is not a plain ColorDrawable.
     */
    fun color(view: View) = (view.findViewById<View>(R.id.cardLayout).background as? ColorDrawable)?.color

    /**
     * Resolves a colour resource against the application so it compares directly with color().
     */
    fun res(id: Int) = ContextCompat.getColor(RuntimeEnvironment.getApplication(), id)

    /**
     * Scrolls the numbers strip first so the target holder exists, clicks that number, then waits
     * until the pager shows that page.
     */
    fun goTo(pager: TestPagerFragment, position: Int) {
        pager.requireView().findViewById<RecyclerView>(R.id.questionNumbersList).let { numbers ->
            numbers.scrollToPosition(position)
            waitFor { numbers.findViewHolderForAdapterPosition(position) }.itemView.findViewById<View>(R.id.questionNumber).performClick()
        }
        waitFor { position.takeIf { currentPage(pager) == it } }
    }

    /** Stores choices for the ticket's first questions as the pager would: right ones for the first [right]. */
    fun answerStored(main: MainActivity, ticket: Int, count: Int, right: Int) = stored(main) {
        // For question i, picks the first answer whose correct flag equals i < right. With count
        // 39 and right 31, questions 0 to 30 get their right answer and 31 to 38 a wrong one;
        // first throws if a question has no answer of the needed kind.
        provideQuestionsInteractor().fetchQuestions(ticket).take(count).forEachIndexed { i, q ->
            provideAnswersInteractor().saveUserChoice(q.answers.first { it.correct == i < right })
        }
        // Updates the answered count and sets the ticket IN_PROGRESS, matching what the pager
        // stores after taps, so openTicket resumes from this state.
        provideTicketsInteractor().updateAnsweredQuestionsQuantity(ticket)
        provideTicketsInteractor().updateState(TicketState.IN_PROGRESS, ticket)
    }
}

@RunWith(RobolectricTestRunner::class)
class TicketTest {
    private val steps = TicketSteps
    /**
     * Set by serve and stopped in tearDown; it stays null in tests that use no server.
     */
    private var server: HttpServer? = null
    /**
     * Paths the server was asked for. The server thread appends to it while the test reads it,
     * hence the synchronized blocks.
     */
    private val requested = mutableListOf<String>()

    @After
    fun tearDown() { server?.stop(0) }

    /** A server on this machine: a tiny PNG for every picture, 404 for the rest. */
    private fun serve(): String {
        // These decoded bytes form the body sent for every image path.
        val png = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==")
        // Port 0 lets the system choose a free port, and the returned base URL reads the bound
        // port back.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { ex ->
                synchronized(requested) { requested += ex.requestURI.path }
                // Only .jpg and .png paths get 200 with the PNG body. Everything else, such as
                // .mp4, gets 404, and a length of -1 tells HttpExchange there is no body.
                val ok = ex.requestURI.path.endsWith(".jpg") || ex.requestURI.path.endsWith(".png")
                ex.responseHeaders.add("Content-Type", "image/png")
                ex.sendResponseHeaders(if (ok) 200 else 404, if (ok) png.size.toLong() else -1)
                if (ok) ex.responseBody.write(png)
                ex.close()
            }
            start()
        }
        return "http://127.0.0.1:${server!!.address.port}"
    }

    @Test
    fun rightAndWrongAnswersAreMarkedShownAndStored() {
        steps.reset()
        val main = steps.start()
        // Question 1 goes into mistakes first, so the test can check that answering it right
        // removes it.
        steps.stored(main) { provideMistakeQuestionsInteractor().addQuestion(1, 1) }
        val pager = steps.openTicket(main, 1)
        val view = pager.requireView()
        assertEquals("Билет №1", view.findViewById<Toolbar>(R.id.toolbar).title)
        val numbers = view.findViewById<RecyclerView>(R.id.questionNumbersList)
        // The numbers strip holds 40 items, one per question.
        assertEquals(40, numbers.adapter!!.itemCount)
        val page = steps.page(pager)
        assertEquals("Какой сигнал светофора запрещает движение?", page.findViewById<TextView>(R.id.questionField).text)
        assertEquals("A. Зелёный.", steps.answerView(page, 0).findViewById<TextView>(R.id.answerField).text)
        assertFalse(page.findViewById<View>(R.id.answerDescCardView).isShown)

        // Tapping the right answer colours it correct and shows the explanation card.
        steps.tapAnswer(pager, 1) // right
        assertEquals(steps.res(R.color.color_test_correct), steps.color(steps.answerView(page, 1)))
        assertTrue(page.findViewById<View>(R.id.answerDescCardView).isShown)
        assertTrue(page.findViewById<TextView>(R.id.answerDescTextView).text.startsWith("Разъяснение ответа:"))
        steps.tapAnswer(pager, 0) // a later tap does nothing
        assertEquals(steps.res(R.color.white), steps.color(steps.answerView(page, 0)))
        // The save is asynchronous, so waitFor returns the ticket only once its answered count
        // reaches 1.
        val ticket = waitFor { steps.stored(main) { provideTicketsInteractor().fetchTicket(1) }.takeIf { it.answeredQuestionsQuantity == 1 } }
        assertEquals(TicketState.IN_PROGRESS, ticket.state)
        // takeUnless yields true only after question 1 has left mistakes, so waitFor polls until
        // the removal is stored.
        waitFor { true.takeUnless { steps.stored(main) { provideMistakeQuestionsInteractor().isQuestionExist(1) } } }

        view.findViewById<View>(R.id.nextButton).performClick()
        waitFor { 1.takeIf { steps.currentPage(pager) == 1 } }
        assertEquals(steps.res(R.color.color_test_correct), steps.color(numbers.findViewHolderForAdapterPosition(0)!!.itemView))
        val second = steps.page(pager)
        // A wrong tap colours that answer incorrect, also shows the right one as correct, and adds
        // question 2 to mistakes.
        steps.tapAnswer(pager, 0) // wrong
        assertEquals(steps.res(R.color.color_test_incorrect), steps.color(steps.answerView(second, 0)))
        assertEquals(steps.res(R.color.color_test_correct), steps.color(steps.answerView(second, 1)))
        waitFor { steps.stored(main) { provideTicketsInteractor().fetchTicket(1) }.takeIf { it.answeredQuestionsQuantity == 2 } }
        val stored = steps.stored(main) { provideQuestionsInteractor().fetchQuestions(1) }
        // Untapped answers stay NONE, the tapped right answer is CORRECT, and the tapped wrong one
        // is INCORRECT.
        assertEquals(listOf(AnswerCorrectnessType.NONE, AnswerCorrectnessType.CORRECT, AnswerCorrectnessType.NONE), stored[0].answers.map { it.type })
        assertEquals(listOf(AnswerCorrectnessType.INCORRECT, AnswerCorrectnessType.CORRECT), stored[1].answers.map { it.type })
        waitFor { true.takeIf { steps.stored(main) { provideMistakeQuestionsInteractor().isQuestionExist(2) } } }

        steps.goTo(pager, 7) // q8 has no explanation
        // The strip keeps each answered question's colour; here question 2 is incorrect.
        assertEquals(steps.res(R.color.color_test_incorrect), steps.color(numbers.findViewHolderForAdapterPosition(1)!!.itemView))
        steps.tapAnswer(pager, 0)
        assertFalse(steps.page(pager).findViewById<View>(R.id.answerDescCardView).isShown)
    }

    @Test
    fun starAddsAndRemovesTheFavourite() {
        steps.reset()
        val main = steps.start()
        val pager = steps.openTicket(main, 1)
        val star = pager.requireView().findViewById<ImageView>(R.id.favoriteButton)
        // The favourite ticket's question count for ticket 1, which rises and falls with the star.
        fun count() = steps.stored(main) { provideFavoriteTicketsInteractor().fetchTicket(1).questionsQuantity }
        star.performClick()
        waitFor { true.takeIf { count() == 1 } }
        assertTrue(steps.stored(main) { provideFavoriteQuestionsInteractor().isQuestionExist(1) })
        // Moving away and back rebinds page 0, so the filled star must come from stored state.
        steps.goTo(pager, 1)
        steps.goTo(pager, 0)
        assertEquals(R.drawable.ic_star, shadowOf(star.drawable).createdFromResId)
        star.performClick()
        waitFor { true.takeIf { count() == 0 } }
        assertFalse(steps.stored(main) { provideFavoriteQuestionsInteractor().isQuestionExist(1) })
        assertEquals(R.drawable.ic_star_outline, shadowOf(star.drawable).createdFromResId)
    }

    /** 39 answers stored (31 right), the last one tapped on the page the ticket resumes at, then finished. */
    private fun finishTicket(lastRight: Boolean, byMenu: Boolean, remote: Map<String, Any> = emptyMap()): MainActivity {
        // remote reaches AppTestSupport.reset, so flags such as should_spi apply from the start.
        steps.reset(remote)
        val main = steps.start()
        steps.answerStored(main, 1, 39, 31)
        val pager = steps.openTicket(main, 1)
        // With 39 of 40 stored, the ticket reopens at index 39, the last question.
        assertEquals(39, steps.currentPage(pager))
        // Index 39 follows the stored pattern: answer 0 is right, answer 1 wrong, giving 31 + 1 =
        // 32 or 31 right in total.
        steps.tapAnswer(pager, if (lastRight) 0 else 1)
        val toolbar = pager.requireView().findViewById<Toolbar>(R.id.toolbar)
        // Waiting for the finish menu item after the last tap keeps the finish from running before
        // that answer is handled.
        waitFor { true.takeIf { toolbar.menu.findItem(R.id.action_finish).isVisible } }
        // The menu item and the next button on the last page are both ways to finish.
        if (byMenu) toolbar.menu.performIdentifierAction(R.id.action_finish, 0)
        else pager.requireView().findViewById<View>(R.id.nextButton).performClick()
        // Waits until the result screen's text has been filled.
        waitFor { main.findViewById<TextView>(R.id.testResultField)?.text?.takeIf { it.isNotEmpty() } }
        return main
    }

    @Test
    fun finishingWith32RightPassesAndGoesBackToTheTickets() {
        val main = finishTicket(lastRight = true, byMenu = false)
        assertEquals("32 из 40", main.findViewById<TextView>(R.id.testResultTitle).text)
        assertTrue(main.findViewById<TextView>(R.id.testResultField).text.startsWith("Поздравляем, Вы сдали этот билет"))
        val ticket = steps.stored(main) { provideTicketsInteractor().fetchTicket(1) }
        // At 32 right the ticket becomes DONE, and the stored answered quantity holds the count of
        // right answers.
        assertEquals(32 to TicketState.DONE, ticket.answeredQuestionsQuantity to ticket.state)
        AppTestSupport.idle()
        assertEquals(R.id.testResultFragment, steps.nav(main).currentDestination!!.id)
        main.findViewById<View>(R.id.goToTicketsButtonTextView).performClick()
        waitFor { main.findViewById<RecyclerView>(R.id.ticketsList) }
        assertEquals(R.id.ticketsFragment, steps.nav(main).currentDestination!!.id)
    }

    @Test
    fun finishingWith31RightAsksFor32AndOffersThePaymentSheet() {
        // Finishes through the menu with should_spi on, so after a failing result the app moves on
        // to the payment sheet.
        val main = finishTicket(lastRight = false, byMenu = true, remote = mapOf("should_spi" to true))
        assertEquals("31 из 40", main.findViewById<TextView>(R.id.testResultTitle).text)
        assertEquals("Для сдачи экзамена минимум количество правильных ответов должно быть - 32!",
            main.findViewById<TextView>(R.id.testResultField).text)
        assertEquals(31, steps.stored(main) { provideTicketsInteractor().fetchTicket(1) }.answeredQuestionsQuantity)
        assertEquals(R.id.testResultFragment, steps.nav(main).currentDestination!!.id)
        // The result screen shows first; navigation then changes to the payment dialog with no
        // further input.
        waitFor { true.takeIf { steps.nav(main).currentDestination!!.id == R.id.paymentDialogFragment } }
    }

    @Test
    fun reopeningResumesAtTheFirstUnansweredQuestion() {
        steps.reset()
        val main = steps.start()
        var pager = steps.openTicket(main, 1)
        steps.tapAnswer(pager, 1)
        steps.goTo(pager, 1)
        steps.tapAnswer(pager, 1)
        // Two answers are stored before leaving through the toolbar's navigation button.
        waitFor { true.takeIf { steps.stored(main) { provideTicketsInteractor().fetchTicket(1) }.answeredQuestionsQuantity == 2 } }
        val toolbar = pager.requireView().findViewById<Toolbar>(R.id.toolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        waitFor { main.findViewById<RecyclerView>(R.id.ticketsList) }

        pager = steps.openTicket(main, 1)
        // Questions 0 and 1 are answered, so reopening lands on index 2.
        assertEquals(2, steps.currentPage(pager))
        steps.goTo(pager, 39)
        val next = pager.requireView().findViewById<ImageView>(R.id.nextButton)
        // The last page shows the done icon on the next button. With questions still unanswered,
        // tapping it goes back to index 2 instead of finishing.
        assertEquals(R.drawable.ic_done, shadowOf(next.drawable).createdFromResId)
        next.performClick()
        waitFor { true.takeIf { steps.currentPage(pager) == 2 } }
        assertEquals(R.id.testPagerFragment, steps.nav(main).currentDestination!!.id)
    }

    @Test
    fun picturesComeFromTheirUrlOrTheBundledDrawable() {
        val url = serve()
        // replace_url points the app's picture and video URLs at the local server.
        steps.reset(mapOf("replace_url" to url))
        val main = steps.start()
        val pager = steps.openTicket(main, 1)
        steps.goTo(pager, 2) // q3, WITH_ANSWER image
        val image = steps.page(pager).findViewById<ImageView>(R.id.imageView)
        waitFor { image.drawable }
        // q3 also has an answer picture, requested only after an answer is tapped.
        assertTrue("/images/q3.jpg" in requested)
        steps.tapAnswer(pager, 1)
        waitFor { true.takeIf { "/images/q3_answer.jpg" in synchronized(requested) { requested.toList() } } }

        steps.goTo(pager, 4) // q5, WITHOUT_ANSWER image
        val bundled = waitFor { steps.page(pager).findViewById<ImageView>(R.id.imageView).drawable }
        // q5 uses its bundled drawable, and the server is never asked for its picture.
        val without5 = ContextCompat.getDrawable(main, R.drawable.without_5)!!
        // Glide fits it to the view, so its shape tells it from another picture (the server's is square).
        assertEquals(without5.intrinsicWidth / without5.intrinsicHeight.toFloat(), bundled.intrinsicWidth / bundled.intrinsicHeight.toFloat(), 0.02f)
        assertFalse("/images/q5.png" in requested)
    }

    @Test
    fun videosGoToTheSharedPlayerAndAFailingOneLeavesThePageReadable() {
        val url = serve()
        steps.reset(mapOf("replace_url" to url))
        val main = steps.start()
        val pager = steps.openTicket(main, 1)
        // URIs in the pager's shared player's playlist, in order.
        fun clips() = (0 until pager.videoPlayer.mediaItemCount).map { pager.videoPlayer.getMediaItemAt(it).localConfiguration!!.uri }
        steps.goTo(pager, 6) // q7, WITH_ANSWER video
        // A question with an answer video queues both clips. The server answers 404 for .mp4, so
        // the player ends in an error.
        waitFor { true.takeIf { clips() == listOf(Uri.parse("$url/videos/q7.mp4"), Uri.parse("$url/videos/q7_answer.mp4")) } }
        waitFor { pager.videoPlayer.playerError }
        val page = steps.page(pager)
        // Even with the player error, the page still shows its question and three answer texts.
        assertTrue(page.findViewById<TextView>(R.id.questionField).text.isNotEmpty())
        assertEquals(3, AppTestSupport.texts(page.findViewById<RecyclerView>(R.id.answersList)).size)

        steps.goTo(pager, 10) // q11, MEDICAL
        // MEDICAL and NO_PICTURE questions queue a bundled raw clip instead of a remote URL.
        waitFor { true.takeIf { clips() == listOf(RawResourceDataSource.buildRawResourceUri(R.raw.medical)) } }
        steps.goTo(pager, 12) // q13, NO_PICTURE
        waitFor { true.takeIf { clips() == listOf(RawResourceDataSource.buildRawResourceUri(R.raw.no_picture)) } }
    }
}
