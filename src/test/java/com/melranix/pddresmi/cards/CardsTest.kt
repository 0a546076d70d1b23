/*
 * Robolectric tests that drive the cards screen through real taps. The Cards object starts the app
 * on Main with chosen remote values and language, and can seed data through the main facade. It
 * also offers waits, taps, dialog answers and answer selection on the test pager. The tests use it
 * to check the favourites and mistakes sets (counts, results, reset), the rules PDF copy and
 * viewer intent, the autodrom lessons and their Telegram button, and the useful links built from
 * remote JSON. Each wait goes through AppTestSupport.waitFor, which runs the main looper until a
 * value appears or time runs out.
 */
package com.melranix.pddresmi.cards

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.media3.ui.PlayerView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.melranix.pddresmi.AppTestSupport
import com.melranix.pddresmi.AppTestSupport.idle
import com.melranix.pddresmi.AppTestSupport.waitFor
import com.melranix.pddresmi.R
import com.melranix.pddresmi.cards.autodrom.AutodromLessonsFragment
import com.melranix.pddresmi.core.AppLanguage
import com.melranix.pddresmi.core.di.facade.MainProvidersFacade
import com.melranix.pddresmi.core.models.QuestionModel
import com.melranix.pddresmi.core.models.TicketState
import com.melranix.pddresmi.main.MainActivity
import com.melranix.pddresmi.test.TestFragment
import com.melranix.pddresmi.test.TestPagerFragment
import com.melranix.pddresmi.test.TestResultFragment
import com.melranix.pddresmi.test.adapter.AnswersAdapter
import com.melranix.pddresmi.useful.UsefulFragment
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** Steps the cards tests share: the app started on Main, its screens, taps and answers. */
internal object Cards {
    val app get() = RuntimeEnvironment.getApplication()
    val prefs get() = AppTestSupport.prefs

    /** Starts the app on Main (in Russian unless told); [seed] stores data, then Main opens anew to show it. */
    fun begin(
        remote: Map<String, Any> = emptyMap(),
        language: AppLanguage.Language = AppLanguage.Language.RU,
        seed: (suspend MainProvidersFacade.() -> Unit)? = null
    ): MainActivity {
        // Question images and clips (storage.example) are pointed at a closed local port.
        AppTestSupport.reset(mapOf<String, Any>("replace_url" to "http://127.0.0.1:9") + remote)
        // Written after reset and before start, so the launcher and Main read these values on
        // their first run.
        prefs.isFirstLanguageDialogAppeared = true
        prefs.localizedLanguage = language
        var main = AppTestSupport.start()
        if (seed != null) {
            // The seed runs against the first Main's facade; a second Main is then built so its
            // screens load the stored data from the start.
            runBlocking { seed(main.facade) }
            main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        }
        // begin returns only once CardsFragment is the resumed primary screen, so callers can read
        // its views at once.
        screen<CardsFragment>(main)
        return main
    }

    fun nav(main: MainActivity) =
        (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    /**
     * reified keeps T at run time for the is-check; the block yields null until the current nav
     * destination is a resumed T, and waitFor times out otherwise.
     */
    inline fun <reified T : Fragment> screen(main: MainActivity): T = waitFor {
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        host.childFragmentManager.primaryNavigationFragment?.takeIf { it is T && it.isResumed } as T?
    }

    fun <V : View> view(fragment: Fragment, id: Int): V = fragment.requireView().findViewById(id)
    fun text(fragment: Fragment, id: Int) = view<TextView>(fragment, id).text.toString()
    fun tap(fragment: Fragment, id: Int) = tap(view(fragment, id))
    /**
     * performClick returns false when the view has no click listener, so a tap on an inert view
     * fails here; idle then lets the effects of the click run.
     */
    fun tap(view: View) { assertTrue(view.performClick()); idle() }

    /** Waits a little for [value] to become [expected], then asserts it. */
    fun <T> eventually(expected: T, value: () -> T) {
        // runCatching swallows the timeout, so assertEquals reports the last value actually seen
        // rather than a bare timeout.
        runCatching { waitFor(5_000) { value().takeIf { it == expected } } }
        assertEquals(expected, value())
    }

    fun toolbarBack(fragment: Fragment) {
        val toolbar = view<ViewGroup>(fragment, R.id.toolbar)
        // The navigation icon is the toolbar's ImageButton child; first throws
        // NoSuchElementException when the toolbar has none.
        tap((0 until toolbar.childCount).map(toolbar::getChildAt).first { it is ImageButton })
    }

    /**
     * Only a dialog that is still showing is returned, so one dismissed earlier is not taken.
     */
    fun dialog(): AlertDialog = waitFor { ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing } }
    fun confirm(yes: Boolean) =
        tap(dialog().getButton(if (yes) DialogInterface.BUTTON_POSITIVE else DialogInterface.BUTTON_NEGATIVE))

    /**
     * Waits until the pager has an adapter, then returns its item count.
     */
    fun pages(pager: TestPagerFragment) = waitFor { view<ViewPager2>(pager, R.id.viewPager).adapter }.itemCount

    /** The answer rows of the page on screen, once laid out. */
    fun answerRows(pager: TestPagerFragment): RecyclerView = waitFor {
        // FragmentStateAdapter tags each page fragment "f" plus its item id, so this lookup finds
        // the current page when item ids equal positions. The rows count only once every item has
        // a laid-out child, so getChildAt(i) in answer lines up with answers[i]; with four answers
        // it waits for four children.
        val page = pager.childFragmentManager
            .findFragmentByTag("f" + view<ViewPager2>(pager, R.id.viewPager).currentItem) as TestFragment?
        page?.takeIf { it.isResumed }?.view?.findViewById<RecyclerView>(R.id.answersList)
            ?.takeIf { it.adapter != null && it.childCount == it.adapter!!.itemCount && it.childCount > 0 }
    }

    fun answers(pager: TestPagerFragment) = (answerRows(pager).adapter as AnswersAdapter).answers

    /** Taps the right (or a wrong) answer of the page on screen and returns it. */
    fun answer(pager: TestPagerFragment, right: Boolean): QuestionModel.Answer {
        val rows = answerRows(pager)
        // If no answer has the wanted correctness, index is -1, getChildAt returns null and the
        // tap throws.
        val index = answers(pager).indexOfFirst { it.correct == right }
        tap(rows.getChildAt(index).findViewById<View>(R.id.answerField))
        // The list is read again after the tap, giving the answer as it stands after the click.
        return answers(pager)[index]
    }

    /** Answers every page in turn ([right] by page index) and taps next; the last tap finishes. */
    fun answerAll(pager: TestPagerFragment, right: (Int) -> Boolean) {
        // The page count is taken once at the start; each round answers the page on screen and
        // taps next, so two pages take two answers and two next taps.
        repeat(pages(pager)) {
            answer(pager, right(it))
            tap(pager, R.id.nextButton)
        }
    }

    /**
     * Returns a block for a MainProvidersFacade, usable as begin's seed or called directly with a
     * facade inside runBlocking.
     */
    fun favorite(questionId: Int): suspend MainProvidersFacade.() -> Unit = {
        provideFavoriteQuestionsInteractor().addQuestion(questionId, 1)
        provideFavoriteTicketsInteractor().updateQuestionsQuantity(1)
    }
}

@RunWith(RobolectricTestRunner::class)
class CardsTest {
    @Test
    fun favouritesCountTestResultAndReset() {
        val main = Cards.begin()
        var cards = Cards.screen<CardsFragment>(main)
        // A fresh app has no favourites; eventually waits for the count to load.
        Cards.eventually("0") { Cards.text(cards, R.id.ticketQuestionsQuantityField) }
        Cards.tap(cards, R.id.ticketCardLayout)
        var pager = Cards.screen<TestPagerFragment>(main)
        Cards.eventually("Нет избранных вопросов") { Cards.text(pager, R.id.emptyQuestionsField) }
        // Questions 1 and 2 are added while the pager is open; going back lets the cards screen
        // show the new count of 2.
        runBlocking { Cards.favorite(1)(main.facade); Cards.favorite(2)(main.facade) }
        Cards.toolbarBack(pager)

        cards = Cards.screen(main)
        Cards.eventually("2") { Cards.text(cards, R.id.ticketQuestionsQuantityField) }
        // The reset button stays hidden before any favourite is answered.
        assertFalse(Cards.view<View>(cards, R.id.ticketResetButton).isVisible)
        Cards.tap(cards, R.id.ticketCardLayout)
        pager = Cards.screen(main)
        assertEquals(2, Cards.pages(pager))
        // Only the first page gets its right answer, so the result reads one of two.
        Cards.answerAll(pager) { it == 0 }

        val result = Cards.screen<TestResultFragment>(main)
        Cards.eventually("Так держать, продолжайте сохранять сложные вопросы в Избранное и повторять!") {
            Cards.text(result, R.id.testResultField)
        }
        assertEquals("1 из 2", Cards.text(result, R.id.testResultTitle))
        assertFalse(Cards.view<View>(result, R.id.lookResultButtonCardView).isVisible)
        assertEquals("Перейти на главную", Cards.text(result, R.id.goToTicketsButtonTextView))
        Cards.tap(result, R.id.goToTicketsButtonTextView)

        cards = Cards.screen(main)
        // Finishing the set makes its reset button appear on the cards screen.
        Cards.eventually(true) { Cards.view<View>(cards, R.id.ticketResetButton).isVisible }
        Cards.tap(cards, R.id.ticketResetButton)
        assertEquals("Вы действительно хотите сбросить результат избранных вопросов?",
            shadowOf(Cards.dialog()).message.toString())
        Cards.confirm(yes = true)
        Cards.eventually(false) { Cards.view<View>(cards, R.id.ticketResetButton).isVisible }
        val facade = main.facade
        runBlocking {
            val ticket = facade.provideFavoriteTicketsInteractor().fetchTicket(1)
            assertEquals(TicketState.TODO to 0, ticket.state to ticket.answeredQuestionsQuantity)
            assertEquals(2, ticket.questionsQuantity)
            assertTrue(facade.provideFavoriteAnswersDao().getAllFavoriteAnswers().none { it.isUserChoice })
        }
        assertEquals("2", Cards.text(cards, R.id.ticketQuestionsQuantityField))
    }

    @Test
    fun mistakesTestDropsRightAnswersAndResets() {
        // The seed stores questions 1 and 2 as mistakes before Main reopens, so the count is 2
        // from the start.
        val main = Cards.begin {
            for (id in listOf(1, 2)) provideMistakeQuestionsInteractor().addQuestion(id, 1)
            provideMistakeTicketsInteractor().updateQuestionsQuantity(1)
        }
        val facade = main.facade
        var cards = Cards.screen<CardsFragment>(main)
        Cards.eventually("2") { Cards.text(cards, R.id.mistakeQuestionsQuantityField) }

        Cards.tap(cards, R.id.mistakesCardLayout)
        var pager = Cards.screen<TestPagerFragment>(main)
        assertEquals(2, Cards.pages(pager))
        // Page 0 gets the right answer and leaves the mistakes; kept is the other id, e.g. 2 when
        // page 0 shows question 1.
        val kept = Cards.answers(pager).first().questionId.let { if (it == 1) 2 else 1 }
        Cards.answerAll(pager) { it == 0 }
        var result = Cards.screen<TestResultFragment>(main)
        Cards.eventually("Так держать, Вы уменьшили количество вопросов в разделе Мои ошибки!") {
            Cards.text(result, R.id.testResultField)
        }
        assertEquals("1 из 2", Cards.text(result, R.id.testResultTitle))
        runBlocking {
            // Only the wrongly answered question remains, and no answer is left marked as the
            // user's choice.
            assertEquals(listOf(kept), facade.provideMistakeQuestionsDao().getAllMistakeQuestions().map { it.id })
            assertTrue(facade.provideMistakeAnswersDao().getAllMistakeAnswers().none { it.isUserChoice })
        }
        Cards.tap(result, R.id.goToTicketsButtonTextView)
        cards = Cards.screen(main)
        Cards.eventually("1") { Cards.text(cards, R.id.mistakeQuestionsQuantityField) }

        Cards.tap(cards, R.id.mistakesCardLayout)
        // The one remaining question is answered wrong, which gives the other result message.
        Cards.answerAll(Cards.screen(main)) { false }
        result = Cards.screen(main)
        Cards.eventually("На ошибках становитесь сильнее, попробуйте еще раз!") {
            Cards.text(result, R.id.testResultField)
        }
        Cards.tap(result, R.id.goToTicketsButtonTextView)

        // A started set shows the reset button; confirming clears the choice, the count and the state.
        Cards.tap(Cards.screen<CardsFragment>(main), R.id.mistakesCardLayout)
        pager = Cards.screen(main)
        // One wrong answer without finishing is enough for the set to count as started.
        Cards.answer(pager, right = false)
        Cards.toolbarBack(pager)
        cards = Cards.screen(main)
        Cards.eventually(true) { Cards.view<View>(cards, R.id.mistakeResetButton).isVisible }
        Cards.tap(cards, R.id.mistakeResetButton)
        Cards.confirm(yes = true)
        Cards.eventually(false) { Cards.view<View>(cards, R.id.mistakeResetButton).isVisible }
        runBlocking {
            val ticket = facade.provideMistakeTicketsInteractor().fetchTicket(1)
            assertEquals(Triple(TicketState.TODO, 0, 1),
                Triple(ticket.state, ticket.answeredQuestionsQuantity, ticket.questionsQuantity))
            assertTrue(facade.provideMistakeAnswersDao().getAllMistakeAnswers().none { it.isUserChoice })
        }
    }

    @Test
    fun rulesPdfIsCopiedOnceAndOfferedToAViewer() {
        val main = Cards.begin()
        // The tap copies the bundled asset into filesDir byte for byte.
        val file = File(Cards.app.filesDir, "pdd_kitap_kaz.pdf")
        Cards.tap(Cards.screen<CardsFragment>(main), R.id.rulesCardLayout)
        val asset = Cards.app.assets.open("pdd_kitap_kaz.pdf").use { it.readBytes() }
        assertArrayEquals(asset, file.readBytes())

        // The viewer is offered through a chooser wrapping an ACTION_VIEW intent for the file's
        // content URI, with PDF type and a read grant so the receiving app can open the private
        // file.
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION") val view = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("content://com.melranix.pddresmi.provider/files/pdd_kitap_kaz.pdf", view.data.toString())
        assertEquals("application/pdf", view.type)
        assertTrue(view.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)

        // Changing the file and tapping again shows it is not copied over once present.
        file.writeText("kept")
        Cards.tap(Cards.screen<CardsFragment>(main), R.id.rulesCardLayout)
        assertEquals("kept", file.readText())
    }

    @Test
    fun rulesPdfWithNoViewerShowsTheToast() {
        val main = Cards.begin()
        // checkActivities(true) makes startActivity throw ActivityNotFoundException for an intent
        // nothing resolves, so the app shows its toast and no started activity is recorded.
        shadowOf(Cards.app).checkActivities(true)
        Cards.tap(Cards.screen<CardsFragment>(main), R.id.rulesCardLayout)
        assertEquals("У Вас не установлен Pdf Viewer!", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun autodromShowsItsLessonAndTheTelegramButtonFollowsTheVersion() {
        val main = Cards.begin(mapOf("should_spi" to true))
        Cards.tap(Cards.screen<CardsFragment>(main), R.id.autodromCardLayout)
        val lessons = Cards.screen<AutodromLessonsFragment>(main)
        assertTrue(AppTestSupport.texts(lessons.requireView()).containsAll(listOf("Уроки АвтоДром",
            "Все уроки АвтоДром можете посмотреть в нашем Telegram канале.", "Перейти в Telegram")))
        val player = Cards.view<PlayerView>(lessons, R.id.videoPlayer).player!!
        assertEquals("https://media.example/lessons/autodrom_1.mp4",
            player.currentMediaItem!!.localConfiguration!!.uri.toString())

        Cards.tap(lessons, R.id.telegramCardLayout)
        // Without the full version the Telegram card opens the payment dialog and starts no
        // external activity.
        assertEquals(R.id.paymentDialogFragment, Cards.nav(main).currentDestination?.id)
        assertNull(shadowOf(main).nextStartedActivity)
        Cards.nav(main).popBackStack()
        idle()

        // With the full version flag set, the same card opens the Telegram link directly.
        Cards.prefs.isFullVersionActivated = true
        Cards.tap(lessons, R.id.telegramCardLayout)
        var sent = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "https://t.me/+ExampleInviteCode", sent.action to sent.dataString)
        // The new remote default is used on the next tap, so the URL is read at tap time, not when
        // the screen opened.
        Firebase.remoteConfig.setDefaultsAsync(mapOf<String, Any>("autodrom_telegram_url" to "https://t.me/lessons"))
        Cards.tap(lessons, R.id.telegramCardLayout)
        sent = shadowOf(main).nextStartedActivity
        assertEquals("https://t.me/lessons", sent.dataString)

        // With activity checks on, the missing handler ends in the Telegram toast.
        shadowOf(Cards.app).checkActivities(true)
        Cards.tap(lessons, R.id.telegramCardLayout)
        assertEquals("У Вас не установлен Telegram!", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun usefulLinksListsRemoteItemsAndOpensThem() {
        // The second item has an empty text and image URL.
        val items = """[{"title":"Штрафы","text":"Таблица штрафов","imageUrl":"android.resource://com.melranix.pddresmi/drawable/without_5","linkUrl":"https://example.org/fines"},
            {"title":"Знаки","text":"","imageUrl":"","linkUrl":"https://example.org/signs"}]"""
        // In Kazakh the list comes from useful_json_kz; useful_json is set to an empty array, so
        // the items can only come from the Kazakh key.
        val main = Cards.begin(mapOf("useful_json_kz" to items, "useful_json" to "[]"), AppLanguage.Language.KK)
        Cards.tap(Cards.screen<CardsFragment>(main), R.id.usefulCardLayout)
        val useful = Cards.screen<UsefulFragment>(main)
        val list = waitFor { Cards.view<RecyclerView>(useful, R.id.usefulListView).takeIf { it.childCount == 2 } }
        // After the heading, each item adds its non-blank texts in order, so the second item adds
        // only its title.
        assertEquals(listOf("Пайдалы сілтемелер", "Штрафы", "Таблица штрафов", "Знаки"),
            AppTestSupport.texts(useful.requireView()))
        // The first item's image comes from an android.resource URI and is awaited until the view
        // holds a drawable.
        waitFor { list.getChildAt(0).findViewById<android.widget.ImageView>(R.id.imageView).drawable }

        // Tapping the second row opens its linkUrl and logs useful_item_click through Amplitude.
        Cards.tap(list.getChildAt(1).findViewById(R.id.selectableLayout))
        val sent = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "https://example.org/signs", sent.action to sent.dataString)
        waitFor { "useful_item_click".takeIf { it in AppTestSupport.loggedEvents } }
    }

    @Test
    fun usefulLinksShowNoDataForEmptyOrMalformedValues() {
        val main = Cards.begin()
        // Both a truncated JSON array and an empty value end in the same no-data state, showing
        // only the title and the message.
        for (value in listOf("[{\"title\": 5,", "")) {
            Firebase.remoteConfig.setDefaultsAsync(mapOf<String, Any>("useful_json" to value))
            Cards.tap(Cards.screen<CardsFragment>(main), R.id.usefulCardLayout)
            val useful = Cards.screen<UsefulFragment>(main)
            assertEquals(listOf("Полезные ссылки", "Нет данных"), AppTestSupport.texts(useful.requireView()))
            // Going back lets the next round reopen the screen, which then reads the newly set
            // remote value.
            Cards.toolbarBack(useful)
        }
    }
}
