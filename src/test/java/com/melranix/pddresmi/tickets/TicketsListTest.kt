/*
 * Robolectric tests of the tickets list screen. Each test resets app state through TicketSteps,
 * optionally with a "should_spi" flag, then starts the main screen and opens the list. Each row is
 * then compared as one snapshot from shown(). The tests check locking, unlocking by the full
 * version, and the reset flow against both the UI and stored data.
 */
package com.melranix.pddresmi.tickets

import android.app.AlertDialog
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.melranix.pddresmi.AppTestSupport
import com.melranix.pddresmi.AppTestSupport.waitFor
import com.melranix.pddresmi.core.AppLanguage.Language
import com.melranix.pddresmi.core.models.TicketState
import com.melranix.pddresmi.test.TicketSteps as steps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class TicketsListTest {

    /** Number, "answered / total", progress and state text, lock and reset visibility of a row. */
    private fun shown(list: RecyclerView, position: Int): List<Any> = steps.row(list, position).run {
        // Progress is turned into "progress of max" text, so a single list equality covers every
        // field and a failure prints the whole row.
        listOf(findViewById<TextView>(R.id.ticketNumberField).text, findViewById<TextView>(R.id.questionsQuantityField).text,
            findViewById<ProgressBar>(R.id.progressBar).run { "$progress of $max" }, findViewById<TextView>(R.id.stateTextField).text,
            findViewById<View>(R.id.lockImage).isShown, findViewById<View>(R.id.resetButton).isShown)
    }

    @Test
    fun rowsAfterTheFirstAreLockedAndOpenThePaymentSheet() {
        steps.reset(mapOf("should_spi" to true))
        val main = steps.start(Language.KK)
        val list = steps.openTickets(main)
        assertEquals(2, list.adapter!!.itemCount)
        // The state texts are in Kazakh because the screen was started with Language.KK.
        assertEquals(listOf("1", "0 / 40", "0 of 40", "Басталмады", false, false), shown(list, 0))
        assertEquals(listOf("2", "0 / 5", "0 of 5", "Жабық", true, false), shown(list, 1))
        steps.row(list, 1).findViewById<View>(R.id.cardLayout).performClick()
        // takeIf yields true once the payment dialog is the current destination and null before
        // that, which is the form waitFor polls on.
        waitFor { true.takeIf { steps.nav(main).currentDestination!!.id == R.id.paymentDialogFragment } }
    }

    @Test
    fun theFullVersionUnlocksEveryRow() {
        steps.reset(mapOf("should_spi" to true))
        val main = steps.start(fullVersion = true)
        // With the full version, row 2 shows no lock and the ordinary not-started text, even
        // though "should_spi" is on.
        assertEquals(listOf("2", "0 / 5", "0 of 5", "Не пройдено", false, false), shown(steps.openTickets(main), 1))
        val pager = steps.openTicket(main, 2)
        assertEquals("Билет №2", pager.requireView().findViewById<Toolbar>(R.id.toolbar).title)
        assertEquals(5, pager.requireView().findViewById<RecyclerView>(R.id.questionNumbersList).adapter!!.itemCount)
        // The expected text is read from storage rather than written out, so the check holds
        // whatever the question text is.
        val question41 = steps.stored(main) { provideQuestionsInteractor().fetchQuestion(41) }!!.question
        assertEquals(question41, steps.page(pager).findViewById<TextView>(R.id.questionField).text)
    }

    @Test
    fun resetClearsAStartedTicketAtOnce() {
        steps.reset() // should_spi off: nothing locked
        val main = steps.start()
        steps.answerStored(main, 1, 3, 2)
        val list = steps.openTickets(main)
        assertEquals(listOf("1", "3 / 40", "3 of 40", "В процессе", false, true), shown(list, 0))
        assertEquals(listOf("2", "0 / 5", "0 of 5", "Не пройдено", false, false), shown(list, 1))

        // Reset asks for confirmation first, and the positive button of the latest dialog confirms
        // it.
        steps.row(list, 0).findViewById<View>(R.id.resetButton).performClick()
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor { true.takeIf { shown(list, 0) == listOf("1", "0 / 40", "0 of 40", "Не пройдено", false, false) } }
        // Storage is checked as well as the row, so the reset must clear the ticket's count, its
        // state and every question's answer.
        val ticket = steps.stored(main) { provideTicketsInteractor().fetchTicket(1) }
        assertEquals(0 to TicketState.TODO, ticket.answeredQuestionsQuantity to ticket.state)
        assertFalse(steps.stored(main) { provideQuestionsInteractor().fetchQuestions(1) }.any { it.isQuestionAnswered() })
    }
}
