package com.melranix.pddresmi

import androidx.appcompat.app.AppCompatDelegate
import androidx.navigation.fragment.NavHostFragment
import com.melranix.pddresmi.cards.CardsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * Robolectric tests of the app start. One test runs the launcher until MainActivity opens, prints
 * the visible texts of each screen and of any dialog, and checks the theme mode and the first
 * screen. The other checks that a screen event passes through the Amplitude client.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    /**
     * Clears the static components and remote values before each test, so no test sees another's
     * app state.
     */
    @Before
    fun setUp() = AppTestSupport.reset()

    /** The start command of the README: prints what each screen shows. */
    @Test
    fun launcherImportsTheBankAndOpensTheMainScreen() {
        val launcher = AppTestSupport.launch()
        val loading = AppTestSupport.texts(launcher)
        println("LauncherActivity shows: " + loading.joinToString(" | "))
        assertTrue(loading.isNotEmpty())
        // By this point the process-wide default night mode is MODE_NIGHT_NO, keeping the app in
        // its light theme.
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())

        val main = AppTestSupport.start(launcher)
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // Lets navigation and start-up work settle before the screen's texts are read.
        AppTestSupport.idle()
        println("MainActivity shows: " + AppTestSupport.texts(main).joinToString(" | ") { it.replace('\n', ' ') })
        // A dialog is optional here; its texts are printed only when the latest one is still
        // showing.
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let {
            println("Over it, a dialog shows: " + AppTestSupport.texts(it.window!!.decorView).joinToString(" | "))
        }
        assertTrue(host.childFragmentManager.primaryNavigationFragment is CardsFragment)
    }

    @Test
    fun aScreenEventReachesTheAmplitudeClient() {
        AppTestSupport.start()
        // start registered the analytics middleware, so the event shows up in loggedEvents; if it
        // never arrives, waitFor fails with a timeout.
        AppTestSupport.waitFor { "main_screen_opened".takeIf { it in AppTestSupport.loggedEvents } }
    }
}
