/*
 * Hosts the main screen. It builds or reuses a process-wide facade component, injects its fields,
 * wires the bottom navigation to the navigation host, then picks at most one startup dialog. The
 * language dialog saves the choice to Prefs and restarts the app through the launcher mediator
 * when the language changed. Otherwise an update prompt or a delayed payment dialog may appear,
 * driven by RemoteConfig flags and Prefs.
 */
package com.melranix.pddresmi.main

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.melranix.pddresmi.common.appVersionCode
import com.melranix.pddresmi.core.AppLanguage
import com.melranix.pddresmi.core.RemoteConfig
import com.melranix.pddresmi.core.analytics.AnalyticsKit
import com.melranix.pddresmi.core.di.facade.AppWithFacade
import com.melranix.pddresmi.core.di.facade.MainProvidersFacade
import com.melranix.pddresmi.core.di.facade.MainWithFacade
import com.melranix.pddresmi.core.mediators.LauncherMediator
import com.melranix.pddresmi.core.mediators.TicketsMediator
import com.melranix.pddresmi.core.storage.Prefs
import com.melranix.pddresmi.general.setStyle
import com.melranix.pddresmi.main.di.MainFacadeComponent
import com.melranix.pddresmi.settings.LanguagesAdapter
import com.melranix.pddresmi.settings.databinding.LanguageDialogBinding
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import javax.inject.Inject

class MainActivity : AppCompatActivity(), MainWithFacade {

    @Inject
    lateinit var analyticsKit: AnalyticsKit

    @Inject
    lateinit var appLanguage: AppLanguage

    @Inject
    lateinit var launcherMediator: LauncherMediator

    @Inject
    lateinit var localization: MainLocalization

    @Inject
    lateinit var prefs: Prefs

    @Inject
    lateinit var ticketsMediator: TicketsMediator

    /**
     * Builds the component from the application's facade on first access and stores it in the
     * companion field, so later accesses and later instances of this activity reuse it.
     */
    override val facade: MainProvidersFacade
        get() = mainFacadeComponent
            ?: MainFacadeComponent.init((application as AppWithFacade).facade)
                .also { mainFacadeComponent = it }

    override fun restartApp() {
        launcherMediator.restartApp(context = this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_main)

        // Reading the getter is what creates and stores the component; without it the safe call
        // below could find null and skip injection, leaving every lateinit field unset.
        facade
        mainFacadeComponent?.inject(activity = this)

        setupBottomNavigation()
        checkForDialogs()
        setSystemNavigationBarColor()
    }

    private fun setupBottomNavigation() {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController

        val bottomNavigationView = findViewById<BottomNavigationView>(R.id.bottomNavigation)
        bottomNavigationView.setupWithNavController(navController)

        bottomNavigationView.menu.findItem(R.id.cardsFragment).title = localization.mainBottomNavMain
        bottomNavigationView.menu.findItem(R.id.ticketsFragment).title = localization.mainBottomNavTickets
        bottomNavigationView.menu.findItem(R.id.settingsFragment).title = localization.mainBottomNavSettings

        // Only the three top-level destinations show the bar; any other destination hides it.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {
                R.id.cardsFragment,
                R.id.ticketsFragment,
                R.id.settingsFragment -> bottomNavigationView.visibility = View.VISIBLE
                else -> bottomNavigationView.visibility = View.GONE
            }
        }
    }

    /**
     * Until the language dialog has been answered it takes priority; after that the update prompt
     * wins over the payment dialog, so at most one appears per launch.
     */
    private fun checkForDialogs() {
        if (!prefs.isFirstLanguageDialogAppeared) {
            showLanguageDialog()
        } else {
            when {
                isAppUpdateRequired() -> showAppVersionUpdateDialog()
                // The payment dialog needs all three: full version not activated, first ticket
                // already introduced, and the remote flag on.
                !prefs.isFullVersionActivated && prefs.isFirstTicketIntroduced && RemoteConfig.shouldSpi -> {
                    showPaymentDialog()
                }
            }
        }
    }

    private fun showPaymentDialog() {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

        // The navigation call runs one second later in a coroutine tied to the activity lifecycle,
        // so it is cancelled if the activity is destroyed first.
        lifecycleScope.launch {
            delay(1000)
            ticketsMediator.openPaymentDialogFragment(navController = navHostFragment.navController)
        }
    }

    private fun showLanguageDialog() {
        val binding = LanguageDialogBinding.inflate(layoutInflater)

        // Not cancelable, so picking a language is the only way out, and that pick sets the flag
        // that stops this dialog from returning.
        val languageDialog = AlertDialog.Builder(this)
            .setView(binding.root)
            .setCancelable(false)
            .show()

        languageDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.titleTextView.text = localization.chooseLanguage

        val languages = localization.languages
        // Preselects the first entry when the current language is KK and the last otherwise, so
        // the list is expected to have KK first.
        val chosenLanguage = if (appLanguage.isKK) languages.first() else languages.last()
        binding.languagesListView.adapter =
            LanguagesAdapter(list = languages, checkValue = chosenLanguage) { selectedItem, previousItem ->
                onLanguageItemClicked(languageDialog, selectedItem, previousItem)
            }
    }

    private fun onLanguageItemClicked(
        languageDialog: AlertDialog,
        selectedLanguage: String,
        previousLanguage: String
    ) {
        languageDialog.dismiss()

        // Maps by position: the first entry becomes KK and any other entry RU; with two entries,
        // picking the second stores RU.
        prefs.localizedLanguage = if (selectedLanguage == localization.languages.first()) {
            AppLanguage.Language.KK
        } else {
            AppLanguage.Language.RU
        }

        prefs.isFirstLanguageDialogAppeared = true

        // Re-selecting the checked language only saves the flags; a different one restarts the
        // app.
        if (selectedLanguage != previousLanguage) {
            restartApp()
        }
    }

    private fun showAppVersionUpdateDialog() {
        // When the update is forced the dialog cannot be cancelled and gets no skip button,
        // leaving only the action that opens the store page.
        val builder = AlertDialog.Builder(this)
            .setCancelable(!RemoteConfig.appForceUpdate)
            .setTitle(localization.mainAppNewVersionTitle)
            .setMessage(appLanguage.getAppVersionMessage())
            .setPositiveButton(localization.mainButtonUpdate) { _, _ -> openGooglePlay() }

        if (!RemoteConfig.appForceUpdate) {
            builder.setNegativeButton(localization.mainButtonSkip, null)
        }

        val dialog = builder.show()
        dialog.setStyle(this)
    }

    private fun isAppUpdateRequired(): Boolean {
        // Needs the remote flag and a strictly newer remote version code: remote 42 against
        // installed 41 shows the prompt, equal codes do not.
        return RemoteConfig.isAppUpdateRequired && RemoteConfig.appVersionCode > appVersionCode()
    }

    private fun openGooglePlay() {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(localization.googlePlayUrl)
        startActivity(intent)
    }

    private fun setSystemNavigationBarColor() {
        window.navigationBarColor = ContextCompat.getColor(this, R.color.white)
    }

    companion object {

        /**
         * Kept in the companion, so the component outlives any single activity instance; nothing
         * here clears it.
         */
        private var mainFacadeComponent: MainFacadeComponent? = null
    }
}
