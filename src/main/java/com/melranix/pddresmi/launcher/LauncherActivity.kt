/*
 * Splash screen that injects its dependencies and, once the remote config completion callback
 * runs, checks full-version expiry and converts bundled JSON into the database on the IO
 * dispatcher, then opens the main screen and finishes. Status text appears when the JSON has never
 * been converted or when a database update applies. launcherDelay is shared state: showLoadingText
 * zeroes it on first run, so the one-second pause happens only on later launches.
 */
package com.melranix.pddresmi.launcher

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.melranix.pddresmi.common.appVersionCode
import com.melranix.pddresmi.core.RemoteConfig
import com.melranix.pddresmi.core.analytics.AnalyticsKit
import com.melranix.pddresmi.core.di.facade.AppWithFacade
import com.melranix.pddresmi.core.mediators.MainMediator
import com.melranix.pddresmi.core.storage.Prefs
import com.melranix.pddresmi.launcher.di.LauncherComponent
import com.melranix.pddresmi.launcher.usecase.CheckFullVersionExpiredDateUseCase
import com.melranix.pddresmi.launcher.usecase.ConvertJsonToDatabaseUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LauncherActivity : AppCompatActivity() {

    @Inject lateinit var analyticsKit: AnalyticsKit
    @Inject lateinit var checkFullVersionExpiredDateUseCase: CheckFullVersionExpiredDateUseCase
    @Inject lateinit var convertJsonToDatabaseUseCase: ConvertJsonToDatabaseUseCase
    @Inject lateinit var launcherLocalization: LauncherLocalization
    @Inject lateinit var mainMediator: MainMediator
    @Inject lateinit var prefs: Prefs

    /**
     * Lazy so it is computed once, after the activity has a context.
     */
    private val appVersionCode: Int by lazy { appVersionCode() }

    private var launcherDelay = LAUNCHER_DELAY

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_launcher)
        // Injection must come before showLoadingText, which reads prefs and launcherLocalization.
        LauncherComponent.create((application as AppWithFacade).facade).inject(this)
        showLoadingText()
        setSystemNavigationBarColor()
        RemoteConfig.fetchAndActivateCompletion {
            lifecycleScope.launch {
                showUpdatingText()
                delay(launcherDelay)
                // Both use cases run in sequence off the main thread, and the expiry check
                // finishes before conversion starts.
                withContext(Dispatchers.IO) {
                    checkFullVersionExpiredDateUseCase.execute()
                    convertJsonToDatabaseUseCase.execute(appVersionCode)
                }
                // After withContext returns, the coroutine is back on the main dispatcher, so the
                // activity is started from the main thread.
                openMainActivity()
            }
        }
    }

    private fun showLoadingText() {
        if (!prefs.isJsonConverted) {
            launcherDelay = NO_DELAY
            findViewById<View>(R.id.loadingTextLayout).visibility = View.VISIBLE
            findViewById<TextView>(R.id.loadingTitleTextView).text = launcherLocalization.loadingText
            findViewById<TextView>(R.id.loadingMessageTextView).text = launcherLocalization.pleaseWaitText
        }
    }

    private fun showUpdatingText() {
        if (isDatabaseUpdateRequired()) {
            findViewById<View>(R.id.loadingTextLayout).visibility = View.VISIBLE
            findViewById<TextView>(R.id.loadingTitleTextView).text = launcherLocalization.updatingText
            findViewById<TextView>(R.id.loadingMessageTextView).text =  launcherLocalization.pleaseWaitText
        }
    }

    /**
     * True only for an install whose JSON is already converted, when remote config enables
     * updates, targets this exact version code and offers a newer database version, for example
     * remote 5 over local 4.
     */
    private fun isDatabaseUpdateRequired() =
        prefs.isJsonConverted &&
        RemoteConfig.databaseUpdate &&
        RemoteConfig.appVersionCode == appVersionCode &&
        RemoteConfig.databaseVersion > prefs.localDatabaseVersion

    private fun openMainActivity() {
        mainMediator.openMainActivity(this)
        // Finishing removes the launcher from the back stack.
        finish()
    }

    private fun setSystemNavigationBarColor() {
        window.navigationBarColor = ContextCompat.getColor(this, R.color.gray_3_and_dark_gray)
    }

    companion object {
        private const val LAUNCHER_DELAY = 1000L
        private const val NO_DELAY = 0L
    }
}
