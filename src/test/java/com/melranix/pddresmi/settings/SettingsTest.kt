/*
 * Robolectric tests that drive the settings tab of MainActivity as a user would. Each test starts
 * the activity in Russian with chosen remote-config values, switches to the settings tab, and
 * clicks rows, dialog buttons and views on the about screen. Results are checked through started
 * intents, toasts, the navigation destination, stored preferences and row counts in the Room
 * database. setUp calls AppTestSupport.reset before every test, so preferences, tables and files
 * written by one test are not expected by the next.
 */
package com.melranix.pddresmi.settings

import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.melranix.pddresmi.AppTestSupport
import com.melranix.pddresmi.R
import com.melranix.pddresmi.core.AppLanguage.Language
import com.melranix.pddresmi.core.di.facade.AppWithFacade
import com.melranix.pddresmi.core.storage.room.PddDatabase
import com.melranix.pddresmi.main.Main
import com.melranix.pddresmi.main.Main.nav
import com.melranix.pddresmi.main.Main.screen
import com.melranix.pddresmi.main.Main.tab
import com.melranix.pddresmi.main.MainActivity
import com.melranix.pddresmi.payment.ActivatedFragment
import com.melranix.pddresmi.settings.aboutapp.AboutAppFragment
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * A getter rather than a stored value, so each access reads the application Robolectric built
     * for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The store page that the share text, the rate intent and the update button are all expected
     * to carry.
     */
    private val store = "https://play.google.com/store/apps/details?id=com.melranix.pddresmi"

    @Before
    fun setUp() = AppTestSupport.reset()

    /**
     * Starts in Russian with the given remote values, then opens the settings tab. With the
     * default empty map, rows that depend on remote keys stay hidden unless a test passes those
     * keys.
     */
    private fun settings(remote: Map<String, Any> = emptyMap()) =
        Main.start(Language.RU, remote).also { it.tab(R.id.settingsFragment) }

    private fun MainActivity.rows() = Main.rows(findViewById(R.id.settingsList))

    /**
     * Clicks the card of the first row whose title equals title exactly, then idles the looper so
     * the dialog or navigation is in place before the caller asserts. first throws if no row has
     * that title.
     */
    private fun MainActivity.clickRow(title: String) {
        rows().first { it.findViewById<TextView>(R.id.titleField).text == title }.findViewById<View>(R.id.cardLayout).performClick()
        AppTestSupport.idle()
    }

    /**
     * Maps each app table to its row count, read through the facade's Room database on its
     * readable connection.
     */
    private fun tableCounts(): Map<String, Int> {
        val db = ((app as AppWithFacade).facade.provideDatabase() as PddDatabase).openHelper.readableDatabase
        // Leaves out the platform, autoincrement and Room bookkeeping tables, so only tables
        // holding app data are counted.
        val names = db.query("SELECT name FROM sqlite_master WHERE type='table' AND name NOT IN ('android_metadata','sqlite_sequence','room_master_table')")
            .use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }
        // Each name is quoted in backticks so a table named like an SQL keyword still parses; use
        // closes each cursor after the count is read.
        return names.associateWith { name -> db.query("SELECT count(*) FROM `$name`").use { it.moveToFirst(); it.getInt(0) } }
    }

    @Test
    fun rowsShowIconsAndTitlesAndActivationOnlyWithSpi() {
        val main = settings()
        val shown = main.rows().map {
            it.findViewById<TextView>(R.id.titleField).text.toString() to shadowOf(it.findViewById<ImageView>(R.id.imageView).drawable).createdFromResId
        }
        // With no remote values, four rows show in this order, each with its icon resource, and
        // the activation row is absent.
        assertEquals(listOf("Язык" to R.drawable.ic_language, "О приложении" to R.drawable.ic_about_app, "Поделиться" to R.drawable.ic_share, "Оценить" to R.drawable.ic_star), shown)
        // should_spi is turned on only after start. Leaving the tab and coming back then expects
        // five rows with activation last, so the list must follow the current remote value each
        // time the tab is entered.
        Firebase.remoteConfig.setDefaultsAsync(mapOf("should_spi" to true))
        main.tab(R.id.cardsFragment)
        main.tab(R.id.settingsFragment)
        assertEquals(5, main.rows().size)
        assertEquals("Активация полной версии", main.rows().last().findViewById<TextView>(R.id.titleField).text)
    }

    @Test
    fun languageRowPicksTheSameLanguageOrRestartsInTheOther() {
        val main = settings()
        main.clickRow("Язык")
        var dialog = Main.latestDialog()!!
        // Both languages are listed, with the current one, Russian, checked.
        assertEquals(listOf("Қазақша" to false, "Русский" to true), Main.languageRows(dialog))
        // Picking the language already in use only closes the dialog and starts no activity.
        Main.pickLanguage(dialog, "Русский")
        assertFalse(dialog.isShowing)
        assertNull(shadowOf(main).nextStartedActivity)
        main.clickRow("Язык")
        dialog = Main.latestDialog()!!
        // Picking the other language stores KK. Relaunching the restart intent then shows the
        // first row titled in Kazakh.
        Main.pickLanguage(dialog, "Қазақша")
        assertEquals(Language.KK, Main.prefs.localizedLanguage)
        val again = Main.relaunch(shadowOf(main).nextStartedActivity)
        again.tab(R.id.settingsFragment)
        assertEquals("Тіл", again.rows().first().findViewById<TextView>(R.id.titleField).text)
    }

    @Test
    fun aboutShareAndRateRowsDoTheirActions() {
        val main = settings()
        main.clickRow("Поделиться")
        // Share goes through a chooser whose inner intent is a plain-text send of the store URL.
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("Поделиться", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE))
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(listOf(Intent.ACTION_SEND, "text/plain", store), listOf(share.action, share.type, share.getStringExtra(Intent.EXTRA_TEXT)))
        main.clickRow("Оценить")
        val rate = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to store, rate.action to rate.dataString)
        main.clickRow("О приложении")
        assertTrue(main.screen is AboutAppFragment)
    }

    @Test
    fun activationRowOpensThePaymentSheetThenTheActivatedScreen() {
        // activation_code 4321 matches the code typed into codeField below, so the sheet accepts
        // it.
        val main = settings(mapOf("should_spi" to true, "activation_code" to 4321))
        main.clickRow("Активация полной версии")
        // Before activation, the row navigates to the payment dialog destination.
        assertEquals(R.id.paymentDialogFragment, main.nav.currentDestination?.id)
        // Activates the way a user does: the one-month offer, then the code.
        val sheet = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.last() as DialogFragment
        sheet.dialog!!.findViewById<View>(R.id.oneMonthBuyButtonCardLayout).performClick()
        AppTestSupport.idle()
        main.findViewById<EditText>(R.id.codeField).setText("4321")
        main.findViewById<View>(R.id.activationButton).performClick()
        AppTestSupport.idle()
        // Once activated, the same row opens the activated screen instead of the sheet.
        assertTrue(Main.prefs.isFullVersionActivated)
        main.tab(R.id.settingsFragment)
        main.clickRow("Активация полной версии")
        assertTrue(main.screen is ActivatedFragment)
    }

    @Test
    fun socialIconsOpenTheirLinksOrSayTheAppIsMissing() {
        // Given through remote config, so the WhatsApp icon is expected to open this remote URL
        // rather than a built-in one.
        val whatsapp = "https://wa.me/77000000000"
        val main = settings(mapOf("whatsapp_url" to whatsapp))
        // With checkActivities on, startActivity fails when no activity resolves the intent, so
        // tapping an icon reaches the missing-app toast.
        shadowOf(app).checkActivities(true)
        main.findViewById<View>(R.id.telegramImageView).performClick()
        assertEquals("У Вас не установлен Telegram!", ShadowToast.getTextOfLatestToast())
        val viewer = ComponentName("viewer", "Viewer")
        // One registered activity that takes https view intents lets every icon's link start. Each
        // click's URL is then read from the next started intent.
        shadowOf(app.packageManager).addActivityIfNotPresent(viewer)
        shadowOf(app.packageManager).addIntentFilterForActivity(viewer, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https") })
        listOf(R.id.telegramImageView to "https://t.me/example_channel", R.id.whatsappImageView to whatsapp,
            R.id.instagramImageView to "https://www.instagram.com/example_account", R.id.tiktokImageView to "https://www.tiktok.com/@example_account",
        ).forEach { (icon, url) ->
            main.findViewById<View>(icon).performClick()
            assertEquals(url, shadowOf(main).nextStartedActivity.dataString)
        }
    }

    @Test
    fun aboutShowsItsTextsAndTheUpdateButtonOnlyForANewerVersion() {
        // Remote version code 2 is above the installed build (shown as 1.0), so the update button
        // shows along with the remote version name and message. database_update alone does not
        // bring up the reload button in this case.
        val remote = mapOf("app_update_required" to true, "app_version_code" to 2, "app_version_name" to "2.0", "app_version_message" to "Исправления", "database_update" to true)
        val main = settings(remote)
        main.clickRow("О приложении")
        val root = (main.screen as AboutAppFragment).requireView()
        assertEquals("О приложении", root.findViewById<Toolbar>(R.id.toolbar).title)
        val texts = AppTestSupport.texts(root)
        listOf("Версия: 1.0 - release", "Описание", "Новые изменения в версии 2.0:", "Исправления").forEach { assertTrue(it, it in texts) }
        val privacy = root.findViewById<TextView>(R.id.tvPrivacyPolicy)
        assertTrue(privacy.movementMethod is LinkMovementMethod)
        // The privacy text carries exactly one URL span; single throws if there are none or
        // several.
        assertEquals("https://sites.google.com/view/example-privacy", (privacy.text as android.text.Spanned).getSpans(0, privacy.text.length, URLSpan::class.java).single().url)
        assertEquals(View.GONE, root.findViewById<View>(R.id.updateDatabaseButtonCardView).visibility)
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.updateButtonCardView).visibility)
        root.findViewById<View>(R.id.updateButton).performClick()
        assertEquals(store, shadowOf(main).nextStartedActivity.dataString)
        val toolbar = root.findViewById<Toolbar>(R.id.toolbar)
        (0 until toolbar.childCount).map(toolbar::getChildAt).first { it is ImageButton }.performClick()
        AppTestSupport.idle()
        assertTrue(main.screen is SettingsFragment)
    }

    @Test
    fun reloadDatabaseShowsForTheSameVersionAndRestartsIntoTheBankUpdate() {
        // The remote version code equals the installed one and database_update is on, so the
        // reload button replaces the update button. database_version 5 is already stored at start.
        val main = settings(mapOf("database_update" to true, "app_version_code" to 1, "database_version" to 5))
        assertEquals(5, Main.prefs.localDatabaseVersion)
        main.clickRow("О приложении")
        val root = (main.screen as AboutAppFragment).requireView()
        assertEquals(View.GONE, root.findViewById<View>(R.id.updateButtonCardView).visibility)
        root.findViewById<View>(R.id.updateDatabaseButton).performClick()
        Main.latestDialog()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppTestSupport.idle()
        // Confirming stores 4, one below the remote 5, and asks for a restart. On relaunch the
        // bank counts as outdated and is updated back to 5.
        assertEquals(4, Main.prefs.localDatabaseVersion)
        Main.relaunch(shadowOf(main).nextStartedActivity)
        assertEquals(5, Main.prefs.localDatabaseVersion)
    }

    @Test
    fun fourTapsOnTheNameDeleteTheCacheKeepingTheChosenSettings() {
        val main = settings()
        // A file in the cache dir and a set preference give the delete something to remove; the
        // tables already hold rows.
        File(app.cacheDir, "junk").writeText("x")
        Main.prefs.isFirstTicketIntroduced = true
        assertTrue(tableCounts().values.any { it > 0 })
        main.clickRow("О приложении")
        val name = (main.screen as AboutAppFragment).requireView().findViewById<View>(R.id.pddresmiTextView)
        // Three taps open no dialog, because the dialog seen is still the same object; the fourth
        // tap opens the confirmation.
        val before = Main.latestDialog()
        repeat(3) { name.performClick() }
        assertTrue(Main.latestDialog() === before)
        name.performClick()
        Main.latestDialog()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppTestSupport.idle()
        assertFalse(File(app.cacheDir, "junk").exists())
        // After confirming, the cache file is gone and every table is empty. The language choices
        // are kept, while the first-ticket and JSON-converted flags are back to false.
        assertEquals(emptySet<Int>(), tableCounts().values.filter { it > 0 }.toSet())
        with(Main.prefs) {
            assertEquals(listOf(true, Language.RU, false, false), listOf(isFirstLanguageDialogAppeared, localizedLanguage, isFirstTicketIntroduced, isJsonConverted))
        }
        // Polls until delete_cache appears among the logged events, since it may be logged after
        // the looper is idle.
        AppTestSupport.waitFor { "delete_cache".takeIf { it in AppTestSupport.loggedEvents } }
        // Relaunching converts the data again and refills the tables.
        Main.relaunch(shadowOf(main).nextStartedActivity)
        assertTrue(Main.prefs.isJsonConverted)
        assertTrue(tableCounts().values.any { it > 0 })
    }
}
