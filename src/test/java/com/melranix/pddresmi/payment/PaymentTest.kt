/*
 * Tests the paid-access path: the offer bottom sheet (PaymentDialogFragment), the PaymentFragment
 * with its payment links and code entry, and the ActivatedFragment shown after a right code. start
 * resets with should_spi on plus extra remote values, defaults to Kazakh and marks the window
 * visible. host, current and sheetOf find screens through the nav host's child fragment manager.
 * Flows go through openOfferFromSettings or another trigger, then buy, which waits until the sheet
 * has closed and the payment screen is current, then enterRightCode, which checks the stored
 * activation and expiry date.
 */
package com.melranix.pddresmi.payment

import android.graphics.Paint
import android.os.Looper
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewRootImpl
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melranix.pddresmi.AppTestSupport
import com.melranix.pddresmi.core.AppLanguage
import com.melranix.pddresmi.core.PaymentAccessType
import com.melranix.pddresmi.core.PaymentOpenedFrom
import com.melranix.pddresmi.main.MainActivity
import com.melranix.pddresmi.settings.SettingsFragment
import com.melranix.pddresmi.tickets.TicketsFragment
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PaymentTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = AppTestSupport.prefs

    @Before
    fun setUp() = AppTestSupport.reset()

    @Test
    fun offerSheetShowsPricesWithAndWithoutDiscountAndBuysEachPeriod() {
        // Only the three-month price is set remotely: 3990 with a 5700 strike price and 30 percent
        // off.
        val main = start("ammm_activation_price" to 3990, "ammm_activation_price_discount" to 30,
            "ammm_activation_strike_price" to 5700)
        val sheet = openOfferFromSettings(main)
        val dialog = sheet.requireDialog() as BottomSheetDialog
        // The sheet must open expanded and take AppBottomSheetStyle through the theme's
        // bottomSheetStyle attribute.
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, dialog.behavior.state)
        val style = TypedValue().also { dialog.context.theme.resolveAttribute(com.google.android.material.R.attr.bottomSheetStyle, it, true) }
        assertEquals(R.style.AppBottomSheetStyle, style.resourceId)
        val v = sheet.requireView()
        val shown = AppTestSupport.texts(v)
        assertTrue(shown.containsAll(listOf("Толық нұсқаны алыңыз", "${prefs.ticketsQuantity} билетке мүмкіндік (1200+ сұрақ)",
            "Емтиханға шексіз мүмкіндік аласыз", "АвтоДром сабақтарына мүмкіндік")))
        val reviews = v.text(R.id.paymentDescReviewsTextView)
        // single requires exactly one URLSpan in the reviews text, and LinkMovementMethod makes it
        // clickable.
        assertEquals("https://instagram.com/example_account", (reviews.text as Spanned).getSpans(0, reviews.length(), URLSpan::class.java).single().url)
        assertTrue(reviews.movementMethod is LinkMovementMethod)
        // One month: remote defaults, no discount.
        assertEquals("2490₸", v.text(R.id.oneMonthPriceTextView).text.toString())
        // Neither the strike price nor the discount badge may be visible for one month.
        assertFalse(v.text(R.id.oneMonthPriceStrikeTextView).isVisible() || v.findViewById<View>(R.id.oneMonthDiscountCardView).isVisible())
        // Three months: the remote discount.
        val strike = v.text(R.id.threeMonthPriceStrikeTextView)
        assertEquals(listOf("3990₸", "5700₸", "-30%"), listOf(v.text(R.id.threeMonthPriceTextView).text.toString(), strike.text.toString(),
            v.text(R.id.threeMonthDiscountTextView).text.toString()))
        // The strike-through is checked through the paint flags bit, not through the text.
        assertTrue(strike.isVisible() && strike.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0 && v.findViewById<View>(R.id.threeMonthDiscountCardView).isVisible())

        // The first period reuses the open sheet; the second opens a fresh one, since buy returns
        // only after the sheet has gone. Each payment screen gets the period and the Settings
        // origin, and back returns to settings.
        for ((row, period) in listOf(R.id.oneMonthBuyButtonCardLayout to PaymentAccessType.MONTH, R.id.threeMonthBuyButtonCardLayout to PaymentAccessType.MMMONTH)) {
            val payment = buy(main, if (period == PaymentAccessType.MONTH) sheet else openOfferFromSettings(main), row)
            val args = PaymentFragmentArgs.fromBundle(payment.requireArguments())
            assertEquals(period to PaymentOpenedFrom.Settings, args.paymentAccessType to args.paymentOpenedFrom)
            main.onBackPressedDispatcher.onBackPressed()
            AppTestSupport.waitFor { current(main) as? SettingsFragment }
        }
        val last = openOfferFromSettings(main)
        last.requireView().findViewById<View>(R.id.cancelTextView).performClick()
        // takeIf turns the condition into a non-null value, so waitFor keeps polling until the
        // sheet is closed and settings is current.
        AppTestSupport.waitFor { true.takeIf { sheetOf(main) == null && current(main) is SettingsFragment } }
    }

    @Test
    fun theStartOfferAndTheUsedUpExamOpenTheSheetExpandedForTheirScreens() {
        // The introduced ticket lets the start offer appear without any tap, and a zero exam limit
        // makes the exam card open the sheet.
        prefs.isFirstTicketIntroduced = true
        prefs.examAccessLimit = 0
        val main = start()
        // Ends with Unit so that both openers have the same () -> Unit type in the list.
        val examCard = { current(main)!!.requireView().findViewById<View>(R.id.examCardLayout).performClick(); Unit }
        // The start offer is expected with the Tickets origin, and the exam card with Cards; each
        // sheet opens expanded and is cancelled before the next.
        for ((origin, open) in listOf(PaymentOpenedFrom.Tickets to {}, PaymentOpenedFrom.Cards to examCard)) {
            open()
            val sheet = AppTestSupport.waitFor { sheetOf(main) }
            assertEquals(BottomSheetBehavior.STATE_EXPANDED, (sheet.requireDialog() as BottomSheetDialog).behavior.state)
            assertEquals(origin, PaymentDialogFragmentArgs.fromBundle(sheet.requireArguments()).paymentOpenedFrom)
            sheet.requireView().findViewById<View>(R.id.cancelTextView).performClick()
            AppTestSupport.waitFor { true.takeIf { sheetOf(main) == null } }
        }
    }

    @Test
    fun paymentScreenLinksRefuseEmptyAndWrongCodesAndTheRightCodeActivatesOneMonth() {
        // The two receipt links differ by language; only the Russian one is used here, since the
        // language is RU.
        val main = start("activation_code" to 7321, "kaspi_url" to "https://kaspi.example/pay",
            "whatsapp_url_with_text" to "https://wa.example/ru?text=Код+", "whatsapp_url_with_text_kz" to "https://wa.example/kk?text=Код+",
            language = AppLanguage.Language.RU)
        val payment = buy(main, openOfferFromSettings(main), R.id.oneMonthBuyButtonCardLayout)
        val v = payment.requireView()
        assertTrue(AppTestSupport.texts(v).containsAll(listOf("Чтобы получить код:", "1. Оплатите 2490₸ с Kaspi.kz.",
            "Оплатить с Kaspi.kz", "2. Отправьте чек на WhatsApp.", "Отправить чек на WhatsApp", "Введите код за доступ: 1 месяц")))

        v.findViewById<View>(R.id.kaspiCardLayout).performClick()
        assertEquals("https://kaspi.example/pay", shadowOf(main).nextStartedActivity.dataString)
        v.findViewById<View>(R.id.whatsappCardLayout).performClick()
        // The one-month period in Russian is appended to the receipt link's text parameter.
        assertEquals("https://wa.example/ru?text=Код+(1+месяц)", shadowOf(main).nextStartedActivity.dataString)
        // From here startActivity fails when no activity resolves the intent, and the screen must
        // answer with its not-installed toasts.
        shadowOf(app).checkActivities(true) // no app can open them now
        v.findViewById<View>(R.id.kaspiCardLayout).performClick()
        assertEquals("У Вас не установлен Kaspi.kz!", ShadowToast.getTextOfLatestToast())
        v.findViewById<View>(R.id.whatsappCardLayout).performClick()
        assertEquals("У Вас не установлен WhatsApp!", ShadowToast.getTextOfLatestToast())

        val field = v.findViewById<EditText>(R.id.codeField)
        ShadowChoreographer.setPaused(true) // frames follow the clock, so the shake can be seen midway
        // An empty code and a wrong code both get the same toast, leave the full version off and
        // keep the payment screen.
        for (code in listOf("", "1234")) {
            field.setText(code)
            v.findViewById<View>(R.id.activationButton).performClick()
            assertEquals("Неправильный код", ShadowToast.getTextOfLatestToast())
            // Five 20 ms steps bring the shake 100 ms in, so the entry is still displaced.
            repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
            assertTrue("the entry shakes", field.translationX != 0f)
            // Lets the shake finish before the next code is tried.
            AppTestSupport.idle()
            assertFalse(prefs.isFullVersionActivated)
            assertTrue(current(main) is PaymentFragment)
        }
        enterRightCode(main, payment, "7321", months = 1)
        main.onBackPressedDispatcher.onBackPressed()
        AppTestSupport.waitFor { current(main) as? SettingsFragment }
    }

    @Test
    fun threeMonthsFromTheTicketsLockTakeOnlyTheirOwnCodeAndReturnToTickets() {
        val main = start("activation_code" to 7321, "ammm_activation_code" to 86420)
        // The ticket tab is selected through selectedItemId, as a tap on the bar would do.
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.ticketsFragment
        val tickets = AppTestSupport.waitFor { current(main) as? TicketsFragment }
        val list = tickets.requireView().findViewById<RecyclerView>(R.id.ticketsList)
        val second = AppTestSupport.waitFor { list.findViewHolderForAdapterPosition(1) }
        // Tapping the ticket at position 1 is expected to open the offer sheet.
        second.itemView.findViewById<View>(R.id.cardLayout).performClick()
        val payment = buy(main, AppTestSupport.waitFor { sheetOf(main) }, R.id.threeMonthBuyButtonCardLayout)
        val v = payment.requireView()
        // With no remote three-month price the payment screen shows 4490 in Kazakh.
        assertTrue(AppTestSupport.texts(v).containsAll(listOf("1. Kaspi.kz арқылы 4490₸ төлем жасаңыз.", "3 айға алу үшін кодты енгізіңіз")))
        // The one-month code is refused for three months; only ammm_activation_code activates it.
        v.findViewById<EditText>(R.id.codeField).setText("7321")
        v.findViewById<View>(R.id.activationButton).performClick()
        assertEquals("Дұрыс емес код", ShadowToast.getTextOfLatestToast())
        assertFalse(prefs.isFullVersionActivated)
        enterRightCode(main, payment, "86420", months = 3)
        main.onBackPressedDispatcher.onBackPressed()
        AppTestSupport.waitFor { current(main) as? TicketsFragment }
    }

    @Test
    fun activatedScreenShowsTheDateWhenStoredAndTheHelpDialog() {
        val main = start("activation_code" to 7321)
        ShadowChoreographer.setPaused(true) // the animation runs on the clock instead of ending at once
        // enterRightCode stores the expiry date that the screen is then expected to show.
        var activated = enterRightCode(main, buy(main, openOfferFromSettings(main), R.id.oneMonthBuyButtonCardLayout), "7321", months = 1)
        var v = activated.requireView()
        val toolbar = v.findViewById<Toolbar>(R.id.toolbar)
        assertEquals("Толық нұсқаны алу", toolbar.title)
        // Apart from the title, only the status line and the expiry line may be shown.
        assertEquals(listOf("Сізде қосымшаның толық нұсқасы", "${prefs.fullVersionExpiredDate} дейін"),
            AppTestSupport.texts(v).filter { it != toolbar.title })
        AppTestSupport.waitFor { v.findViewById<LottieAnimationView>(R.id.activatedAnimationView).isAnimating.takeIf { it } }
        // The help action must open a dialog that names the ticket count.
        assertTrue(toolbar.menu.performIdentifierAction(R.id.action_help, 0))
        val help = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(shadowOf(help).message.contains("${prefs.ticketsQuantity} билетке мүмкіндік"))
        help.dismiss()
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        AppTestSupport.waitFor { current(main) as? SettingsFragment }

        // An activation stored without an expiry date: the Activation row opens the screen without one.
        prefs.fullVersionExpiredDate = null
        clickActivationRow(main)
        activated = AppTestSupport.waitFor { current(main) as? ActivatedFragment }
        v = activated.requireView()
        assertEquals(listOf("Сізде қосымшаның толық нұсқасы"), AppTestSupport.texts(v).filter { it != toolbar.title })
    }

    private fun start(vararg remote: Pair<String, Any>, language: AppLanguage.Language = AppLanguage.Language.KK): MainActivity {
        // The extra pairs come after should_spi, and mapOf keeps the last value for a repeated
        // key, so a caller can override it.
        AppTestSupport.reset(mapOf("should_spi" to true, *remote))
        prefs.isFirstLanguageDialogAppeared = true
        prefs.localizedLanguage = language
        val main = AppTestSupport.start()
        // Robolectric adds the window without the window manager's "app visible"; send it, as a device does.
        (main.window.decorView.parent as ViewRootImpl).dispatchAppVisibility(true)
        return main.also { AppTestSupport.idle() }
    }

    private fun host(main: MainActivity) = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    /**
     * Null when the nav host has no primary fragment.
     */
    private fun current(main: MainActivity): Fragment? = host(main).childFragmentManager.primaryNavigationFragment

    /**
     * Counts only a sheet whose dialog is showing, so a dismissed one that is still attached gives
     * null.
     */
    private fun sheetOf(main: MainActivity) = host(main).childFragmentManager.fragments
        .filterIsInstance<PaymentDialogFragment>().firstOrNull { it.dialog?.isShowing == true }

    private fun clickActivationRow(main: MainActivity) {
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.settingsFragment
        val settings = AppTestSupport.waitFor { current(main) as? SettingsFragment }
        val list = settings.requireView().findViewById<RecyclerView>(R.id.settingsList)
        // The Activation row is the last adapter item; waitFor polls until its holder is bound.
        val row = AppTestSupport.waitFor { list.findViewHolderForAdapterPosition(list.adapter!!.itemCount - 1) }
        row.itemView.findViewById<View>(R.id.cardLayout).performClick()
    }

    private fun openOfferFromSettings(main: MainActivity): PaymentDialogFragment {
        clickActivationRow(main)
        return AppTestSupport.waitFor { sheetOf(main) }
    }

    private fun buy(main: MainActivity, sheet: PaymentDialogFragment, row: Int): PaymentFragment {
        sheet.requireView().findViewById<View>(row).performClick()
        // Requires a created view and no showing sheet, so later steps never run against the
        // closing sheet.
        return AppTestSupport.waitFor { (current(main) as? PaymentFragment)?.takeIf { it.view != null && sheetOf(main) == null } }
    }

    /** Enters [code] with the keyboard up; the screen must store [months] from today and open the activated screen. */
    private fun enterRightCode(main: MainActivity, payment: PaymentFragment, code: String, months: Int): ActivatedFragment {
        val field = payment.requireView().findViewById<EditText>(R.id.codeField)
        val imm = app.getSystemService(InputMethodManager::class.java)
        // Focus and showSoftInput bring the keyboard up, so the later check shows that activation
        // hid it.
        field.requestFocus()
        imm.showSoftInput(field, 0)
        field.setText(code)
        payment.requireView().findViewById<View>(R.id.activationButton).performClick()
        val activated = AppTestSupport.waitFor { (current(main) as? ActivatedFragment)?.takeIf { it.view != null } }
        // The expiry is today plus months through Calendar: one month from the 15th gives the 15th
        // of the next month, and Calendar clamps days past a month's end.
        val expected = Calendar.getInstance().apply { add(Calendar.MONTH, months) }.time
        assertTrue(prefs.isFullVersionActivated)
        // Formatted as dd.MM.yyyy in the default locale, the same form the date is stored in.
        assertEquals(SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(expected), prefs.fullVersionExpiredDate)
        assertFalse(shadowOf(imm).isSoftInputVisible)
        return activated
    }

    private fun View.text(id: Int) = findViewById<TextView>(id)

    private fun View.isVisible() = visibility == View.VISIBLE
}
