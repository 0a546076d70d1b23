/*
 * Checks the main screen: bottom tabs, the first-launch language dialog, the app update prompt and
 * the start payment offer. The Main object holds the shared steps: start resets state with remote
 * values and presets the first-run flags before launching, and relaunch follows a restart intent
 * that the app emits. Its extension properties find the NavController and the current fragment
 * through the nav host, and latestDialog reads the last AlertDialog that Robolectric recorded. The
 * tests compare these dialogs by identity to tell whether a new one was shown.
 */
package com.melranix.pddresmi.main

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.melranix.pddresmi.AppTestSupport
import com.melranix.pddresmi.R
import com.melranix.pddresmi.cards.CardsFragment
import com.melranix.pddresmi.core.AppLanguage.Language
import com.melranix.pddresmi.launcher.LauncherActivity
import com.melranix.pddresmi.payment.PaymentDialogFragment
import com.melranix.pddresmi.settings.SettingsFragment
import com.melranix.pddresmi.settings.aboutapp.AboutAppFragment
import com.melranix.pddresmi.tickets.TicketsFragment
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** Steps the main-screen and settings tests share. */
internal object Main {
    /**
     * A getter, so it always reads the preferences of the current test's application.
     */
    val prefs get() = AppTestSupport.prefs

    /** Starts the app from the launcher with [language] already picked and [remote] values. */
    fun start(language: Language, remote: Map<String, Any> = emptyMap(), ticketIntroduced: Boolean = false): MainActivity {
        AppTestSupport.reset(remote)
        // Set after reset so that the run skips the first language dialog.
        prefs.isFirstLanguageDialogAppeared = true
        // False by default; the start-offer tests set it to true, because with it false no offer
        // is expected.
        prefs.isFirstTicketIntroduced = ticketIntroduced
        prefs.localizedLanguage = language
        // Idles after start so posted navigation and dialogs settle before the caller asserts.
        return AppTestSupport.start().also { AppTestSupport.idle() }
    }

    /** Runs a restart the app asked for: the launcher on a fresh task, then MainActivity. */
    fun relaunch(restart: Intent): MainActivity {
        // The restart must target the launcher with both NEW_TASK and CLEAR_TASK; masking lets
        // other flags be present.
        assertEquals(LauncherActivity::class.java.name, restart.component?.className)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.flags and (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        // Robolectric records the intent without starting it, so the launcher is built from it
        // here and then carried on to MainActivity.
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java, restart).setup().get()
        return AppTestSupport.start(launcher).also { AppTestSupport.idle() }
    }

    val MainActivity.nav: NavController
        get() = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
    /**
     * The nav host's primary navigation fragment is the current destination; the !! fails if the
     * host is missing.
     */
    val MainActivity.screen: Fragment?
        get() = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment
    val MainActivity.bar: BottomNavigationView get() = findViewById(R.id.bottomNavigation)

    /**
     * Clicks the item view inside the bar and then idles, so navigation completes before the
     * caller asserts.
     */
    fun MainActivity.tab(id: Int) {
        bar.findViewById<View>(id).performClick()
        AppTestSupport.idle()
    }

    /**
     * Only attached children are listed, so rows that RecyclerView has not laid out are left out.
     */
    fun rows(list: RecyclerView): List<View> = (0 until list.childCount).map { list.getChildAt(it) }

    /** The language dialog's rows as (text, checked). */
    fun languageRows(dialog: AlertDialog) = rows(dialog.findViewById(R.id.languagesListView)).map {
        it.findViewById<android.widget.TextView>(R.id.languageTextView).text.toString() to
            (it.findViewById<View>(R.id.checkImageView).visibility == View.VISIBLE)
    }

    fun pickLanguage(dialog: AlertDialog, name: String) {
        // first throws if no row shows the name, which fails the test.
        rows(dialog.findViewById(R.id.languagesListView)).first {
            it.findViewById<android.widget.TextView>(R.id.languageTextView).text == name
        }.performClick()
        AppTestSupport.idle()
    }

    /**
     * Null when no AlertDialog has been shown.
     */
    fun latestDialog(): AlertDialog? = ShadowAlertDialog.getLatestAlertDialog()
}

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    @Before
    fun setUp() = AppTestSupport.reset()

    @Test
    fun tabsAreLocalizedSwitchScreensAndTheBarHidesOnInnerScreens() = with(Main) {
        val main = start(Language.RU)
        // Under RU the tab titles are localized to Russian.
        val titles = listOf(R.id.cardsFragment, R.id.ticketsFragment, R.id.settingsFragment).map { main.bar.menu.findItem(it).title.toString() }
        assertEquals(listOf("Главная", "Билеты", "Настройки"), titles)
        main.tab(R.id.ticketsFragment)
        assertTrue(main.screen is TicketsFragment)
        main.tab(R.id.settingsFragment)
        assertTrue(main.screen is SettingsFragment)
        assertEquals(View.VISIBLE, main.bar.visibility)
        // Row 1 of the settings list opens the about screen; there the bar is GONE, and going back
        // to a tab makes it VISIBLE again.
        rows(main.findViewById(R.id.settingsList))[1].findViewById<View>(R.id.cardLayout).performClick()
        AppTestSupport.idle()
        assertTrue(main.screen is AboutAppFragment)
        assertEquals(View.GONE, main.bar.visibility)
        main.tab(R.id.cardsFragment)
        assertTrue(main.screen is CardsFragment)
        assertEquals(View.VISIBLE, main.bar.visibility)
    }

    @Test
    fun firstLaunchLanguagePickOfTheOtherLanguageRestartsInIt() = with(Main) {
        // With nothing preset the language dialog appears; it can't be cancelled and Kazakh is
        // checked first.
        val main = AppTestSupport.start()
        AppTestSupport.idle()
        val dialog = latestDialog()!!
        assertFalse(shadowOf(dialog).isCancelable)
        assertEquals(listOf("Қазақша" to true, "Русский" to false), languageRows(dialog))
        pickLanguage(dialog, "Русский")
        assertFalse(dialog.isShowing)
        assertEquals(Language.RU, prefs.localizedLanguage)
        assertTrue(prefs.isFirstLanguageDialogAppeared)
        // Picking the other language asks for a restart; after following it the tabs are in
        // Russian and the latest dialog is still the old one, so the dialog isn't shown again.
        val again = relaunch(shadowOf(main).nextStartedActivity)
        assertEquals("Главная", again.bar.menu.findItem(R.id.cardsFragment).title.toString())
        assertTrue(latestDialog() === dialog)
    }

    @Test
    fun firstLaunchLanguagePickOfTheSameLanguageOnlyCloses() = with(Main) {
        val main = AppTestSupport.start()
        AppTestSupport.idle()
        val dialog = latestDialog()!!
        pickLanguage(dialog, "Қазақша")
        assertFalse(dialog.isShowing)
        assertEquals(Language.KK, prefs.localizedLanguage)
        assertTrue(prefs.isFirstLanguageDialogAppeared)
        // Picking the language already in use starts no activity, and a fresh MainActivity shows
        // no new dialog.
        assertNull(shadowOf(main).nextStartedActivity)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        AppTestSupport.idle()
        assertTrue(latestDialog() === dialog)
    }

    @Test
    fun updatePromptOffersUpdateAndSkipInsteadOfTheStartOffer() = with(Main) {
        // The prompt is expected because the remote version code 2 is above the app's, and the
        // noPrompt test shows that 1 is not. Under KK the Kazakh message is used. should_spi and
        // the introduced ticket would allow the start offer, yet two seconds after the update tap
        // the cards screen is still current.
        val remote = mapOf("app_update_required" to true, "app_version_code" to 2, "app_version_message" to "Новое", "app_version_message_kz" to "Жаңа", "should_spi" to true)
        val main = start(Language.KK, remote, ticketIntroduced = true)
        val dialog = latestDialog()!!
        assertEquals("Қосымшаның жаңа версиясы шықты!", shadowOf(dialog).title)
        assertEquals("Жаңа", shadowOf(dialog).message)
        assertTrue(shadowOf(dialog).isCancelable)
        assertEquals("Өткізу", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).text)
        assertEquals("Жаңарту", dialog.getButton(DialogInterface.BUTTON_POSITIVE).text)
        // The positive button starts a VIEW intent for the app's store page.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppTestSupport.idle()
        val store = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://play.google.com/store/apps/details?id=com.melranix.pddresmi", store.dataString)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(R.id.cardsFragment, main.nav.currentDestination?.id)
    }

    @Test
    fun forcedUpdatePromptHasNoSkipAndStaysOpen() = with(Main) {
        // A forced update can't be cancelled, and its negative button is either absent or not
        // visible.
        start(Language.RU, mapOf("app_update_required" to true, "app_version_code" to 2, "app_force_update" to true, "app_version_message" to "Новое"))
        val dialog = latestDialog()!!
        assertEquals("Новое", shadowOf(dialog).message)
        assertFalse(shadowOf(dialog).isCancelable)
        assertTrue(dialog.getButton(DialogInterface.BUTTON_NEGATIVE).let { it == null || it.visibility != View.VISIBLE })
    }

    @Test
    fun noPromptWhenTheRemoteVersionIsNotNewer() = with(Main) {
        start(Language.RU, mapOf("app_update_required" to true, "app_version_code" to 1))
        assertNull(latestDialog())
    }

    @Test
    fun startOfferOpensThePaymentSheetFromTheMainTab() = with(Main) {
        // All start-offer conditions hold here: should_spi, the language dialog already shown and
        // the ticket introduced.
        AppTestSupport.reset(mapOf("should_spi" to true))
        prefs.isFirstLanguageDialogAppeared = true
        prefs.isFirstTicketIntroduced = true
        val main = AppTestSupport.start()
        assertEquals(R.id.cardsFragment, main.nav.currentDestination?.id)
        // The sheet is not opened at once; the test first sees cards and then polls until the
        // destination becomes the payment sheet.
        AppTestSupport.waitFor { main.nav.currentDestination?.takeIf { it.id == R.id.paymentDialogFragment } }
        AppTestSupport.idle()
        // single fails unless exactly one PaymentDialogFragment is attached to the nav host.
        val sheet = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.filterIsInstance<PaymentDialogFragment>().single()
        assertTrue(sheet.dialog!!.isShowing)
    }

    @Test
    fun noStartOfferWhenAnyConditionIsOff() = with(Main) {
        // Three activities, each missing one condition: the first has the ticket not introduced,
        // the second has should_spi dropped from the defaults and the third has the full version
        // on.
        AppTestSupport.reset(mapOf("should_spi" to true))
        prefs.isFirstLanguageDialogAppeared = true
        val first = AppTestSupport.start()
        prefs.isFirstTicketIntroduced = true
        Firebase.remoteConfig.setDefaultsAsync(emptyMap())
        val second = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Firebase.remoteConfig.setDefaultsAsync(mapOf("should_spi" to true))
        prefs.isFullVersionActivated = true
        val third = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Three seconds of looper time pass, so a delayed offer would have appeared, yet all three
        // must stay on cards.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        AppTestSupport.idle()
        listOf(first, second, third).forEach { assertEquals(R.id.cardsFragment, it.nav.currentDestination?.id) }
    }
}
