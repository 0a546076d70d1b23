package com.melranix.pddresmi.test

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.View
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
import com.melranix.pddresmi.core.storage.Prefs
import com.melranix.pddresmi.main.MainActivity
import com.sun.net.httpserver.HttpServer
import java.lang.reflect.Modifier
import java.net.InetSocketAddress
import java.util.Base64
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Steps shared by the tickets-list and ticket tests. */
internal object TicketSteps {
    val prefs get() = Prefs(RuntimeEnvironment.getApplication().getSharedPreferences("pdd_resmi_prefs", Context.MODE_PRIVATE))

    /** AppTestSupport.reset, plus the other component caches the app keeps for its process, and Glide's. */
    fun reset(remote: Map<String, Any> = emptyMap()) {
        AppTestSupport.reset(remote)
        listOf("di.AppComponent", "main.di.MainComponent", "cards.di.CardsComponent", "tickets.di.TicketsComponent",
            "test.di.TestComponent", "payment.di.PaymentComponent").forEach { name ->
            Class.forName("com.melranix.pddresmi.$name\$Companion").declaredFields
                .filter { Modifier.isStatic(it.modifiers) && !it.name.startsWith("$") }
                .forEach { it.isAccessible = true; it.set(null, null) }
        }
        Glide.tearDown()
    }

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

    fun openTickets(main: MainActivity): RecyclerView {
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.ticketsFragment
        return waitFor { main.findViewById<RecyclerView>(R.id.ticketsList)?.takeIf { it.findViewHolderForAdapterPosition(1) != null } }
    }

    fun row(list: RecyclerView, position: Int): View = list.findViewHolderForAdapterPosition(position)!!.itemView

    fun openTicket(main: MainActivity, number: Int): TestPagerFragment {
        row(openTickets(main), number - 1).findViewById<View>(R.id.cardLayout).performClick()
        return waitFor { pager(main)?.takeIf { it.view?.findViewById<View>(R.id.buttonsLayout)?.visibility == View.VISIBLE } }
    }

    fun pager(main: MainActivity): TestPagerFragment? =
        (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as? TestPagerFragment

    fun currentPage(pager: TestPagerFragment) = pager.requireView().findViewById<ViewPager2>(R.id.viewPager).currentItem

    /** The resumed question page, once its answers are laid out. */
    fun page(pager: TestPagerFragment): View = waitFor {
        pager.childFragmentManager.fragments.firstOrNull { it.isResumed }?.view
            ?.takeIf { it.findViewById<RecyclerView>(R.id.answersList).findViewHolderForAdapterPosition(0) != null }
    }

    fun answerView(page: View, position: Int): View =
        page.findViewById<RecyclerView>(R.id.answersList).findViewHolderForAdapterPosition(position)!!.itemView

    fun tapAnswer(pager: TestPagerFragment, position: Int) {
        answerView(page(pager), position).findViewById<View>(R.id.answerField).performClick()
        AppTestSupport.idle()
    }

    fun color(view: View) = (view.findViewById<View>(R.id.cardLayout).background as? ColorDrawable)?.color

    fun res(id: Int) = ContextCompat.getColor(RuntimeEnvironment.getApplication(), id)

    fun goTo(pager: TestPagerFragment, position: Int) {
        pager.requireView().findViewById<RecyclerView>(R.id.questionNumbersList).let { numbers ->
            numbers.scrollToPosition(position)
            waitFor { numbers.findViewHolderForAdapterPosition(position) }.itemView.findViewById<View>(R.id.questionNumber).performClick()
        }
        waitFor { position.takeIf { currentPage(pager) == it } }
    }

    /** Stores choices for the ticket's first questions as the pager would: right ones for the first [right]. */
    fun answerStored(main: MainActivity, ticket: Int, count: Int, right: Int) = stored(main) {
        provideQuestionsInteractor().fetchQuestions(ticket).take(count).forEachIndexed { i, q ->
            provideAnswersInteractor().saveUserChoice(q.answers.first { it.correct == i < right })
        }
        provideTicketsInteractor().updateAnsweredQuestionsQuantity(ticket)
        provideTicketsInteractor().updateState(TicketState.IN_PROGRESS, ticket)
    }
}

@RunWith(RobolectricTestRunner::class)
class TicketTest {
    private val steps = TicketSteps
    private var server: HttpServer? = null
    private val requested = mutableListOf<String>()

    @After
    fun tearDown() { server?.stop(0) }

    /** A server on this machine: a tiny PNG for every picture, 404 for the rest. */
    private fun serve(): String {
        val png = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==")
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { ex ->
                synchronized(requested) { requested += ex.requestURI.path }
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
        steps.stored(main) { provideMistakeQuestionsInteractor().addQuestion(1, 1) }
        val pager = steps.openTicket(main, 1)
        val view = pager.requireView()
        assertEquals("Билет №1", view.findViewById<Toolbar>(R.id.toolbar).title)
        val numbers = view.findViewById<RecyclerView>(R.id.questionNumbersList)
        assertEquals(40, numbers.adapter!!.itemCount)
        val page = steps.page(pager)
        assertEquals("Какой сигнал светофора запрещает движение?", page.findViewById<TextView>(R.id.questionField).text)
        assertEquals("A. Зелёный.", steps.answerView(page, 0).findViewById<TextView>(R.id.answerField).text)
        assertFalse(page.findViewById<View>(R.id.answerDescCardView).isShown)

        steps.tapAnswer(pager, 1) // right
        assertEquals(steps.res(R.color.color_test_correct), steps.color(steps.answerView(page, 1)))
        assertTrue(page.findViewById<View>(R.id.answerDescCardView).isShown)
        assertTrue(page.findViewById<TextView>(R.id.answerDescTextView).text.startsWith("Разъяснение ответа:"))
        steps.tapAnswer(pager, 0) // a later tap does nothing
        assertEquals(steps.res(R.color.white), steps.color(steps.answerView(page, 0)))
        var ticket = waitFor { steps.stored(main) { provideTicketsInteractor().fetchTicket(1) }.takeIf { it.answeredQuestionsQuantity == 1 } }
        assertEquals(TicketState.IN_PROGRESS, ticket.state)
        waitFor { true.takeUnless { steps.stored(main) { provideMistakeQuestionsInteractor().isQuestionExist(1) } } }

        view.findViewById<View>(R.id.nextButton).performClick()
        waitFor { 1.takeIf { steps.currentPage(pager) == 1 } }
        assertEquals(steps.res(R.color.color_test_correct), steps.color(numbers.findViewHolderForAdapterPosition(0)!!.itemView))
        val second = steps.page(pager)
        steps.tapAnswer(pager, 0) // wrong
        assertEquals(steps.res(R.color.color_test_incorrect), steps.color(steps.answerView(second, 0)))
        assertEquals(steps.res(R.color.color_test_correct), steps.color(steps.answerView(second, 1)))
        ticket = waitFor { steps.stored(main) { provideTicketsInteractor().fetchTicket(1) }.takeIf { it.answeredQuestionsQuantity == 2 } }
        assertEquals(AnswerCorrectnessType.INCORRECT, steps.stored(main) { provideQuestionsInteractor().fetchQuestion(2) }.answers[0].type)
        waitFor { true.takeIf { steps.stored(main) { provideMistakeQuestionsInteractor().isQuestionExist(2) } } }

        steps.goTo(pager, 7) // q8 has no explanation
        assertEquals(steps.res(R.color.color_test_incorrect), steps.color(numbers.findViewHolderForAdapterPosition(1)!!.itemView))
        steps.tapAnswer(pager, 0)
        assertFalse(steps.page(pager).findViewById<View>(R.id.answerDescCardView).isShown)
    }
}
