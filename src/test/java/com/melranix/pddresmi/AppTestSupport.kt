package com.melranix.pddresmi

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.amplitude.api.Amplitude
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.melranix.pddresmi.core.storage.Prefs
import com.melranix.pddresmi.launcher.LauncherActivity
import com.melranix.pddresmi.main.MainActivity
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Steps the tests share: a fresh app state, the start from the launcher, waiting for work. */
object AppTestSupport {

    /** The app's own preferences, as its DatabaseModule opens them. */
    val prefs get() = Prefs(RuntimeEnvironment.getApplication().getSharedPreferences("pdd_resmi_prefs", Context.MODE_PRIVATE))

    /** Analytics events that reached the real Amplitude client, by event type. */
    val loggedEvents = mutableListOf<String>()

    /**
     * The app keeps its Dagger components in statics, which live as long as the process; each
     * test is a new process for the app, so they are cleared here. Remote values come only from
     * the test: [remote] replaces them all.
     */
    fun reset(remote: Map<String, Any> = emptyMap()) {
        STATIC_COMPONENTS.forEach { (owner, field) -> clearStatic(owner, field) }
        Firebase.remoteConfig.setDefaultsAsync(remote)
        loggedEvents.clear()
        Amplitude.getInstance().setOffline(true)
    }

    /** Runs the launcher as Android starts it until it opens MainActivity, and returns that. */
    fun start(launcher: LauncherActivity = launch()): MainActivity {
        watchAnalytics()
        val intent = waitFor { shadowOf(launcher).nextStartedActivity }
        check(launcher.isFinishing) { "the launcher stays open" }
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    fun launch(): LauncherActivity = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()

    /** Runs the main looper (and its clock) until [value] gives non-null, off-thread work included. */
    fun <T> waitFor(timeoutMs: Long = 20_000, value: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    fun idle() {
        repeat(5) { waitFor { true }; Thread.sleep(20) }
    }

    /** Every visible text of the activity's window, in layout order. */
    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun watchAnalytics() {
        Amplitude.getInstance().addEventMiddleware { payload, next ->
            synchronized(loggedEvents) { loggedEvents += payload.event.getString("event_type") }
            next.run(payload)
        }
    }

    private val STATIC_COMPONENTS = listOf(
        "App" to "facadeComponent", "di.AppComponent" to "appComponent",
        "main.MainActivity" to "mainFacadeComponent", "main.di.MainComponent" to "mainComponent",
        "cards.di.CardsComponent" to "cardsComponent", "payment.di.PaymentComponent" to "paymentComponent",
        "settings.di.SettingsComponent" to "settingsComponent", "test.di.TestComponent" to "testComponent",
        "tickets.di.TicketsComponent" to "ticketsComponent", "useful.di.UsefulComponent" to "usefulComponent",
    )

    /** A companion's private var lives in the class, or in its Companion for an interface. */
    private fun clearStatic(owner: String, name: String) {
        val type = Class.forName("com.melranix.pddresmi.$owner")
        val holder = if (type.isInterface) Class.forName(type.name + "\$Companion") else type
        holder.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
    }
}
