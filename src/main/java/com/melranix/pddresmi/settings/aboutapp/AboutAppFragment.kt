/*
 * Shows the settings "about app" screen with the version, description, update notes and a privacy
 * policy with clickable links, plus an app-update button and a database-update button that appear
 * only under RemoteConfig conditions. Dependencies are injected in onCreate, before onViewCreated
 * reads them, and the view binding is valid only between onCreateView and onDestroyView. Tapping
 * the app name repeatedly opens a dialog that wipes the cache directory, the database tables and
 * prefs, then restarts through the host activity. The database-update and cache-wipe paths both
 * need the host activity to implement MainWithFacade.
 */
package com.melranix.pddresmi.settings.aboutapp

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.melranix.pddresmi.common.appVersionCode
import com.melranix.pddresmi.common.appVersionName
import com.melranix.pddresmi.core.AppLanguage
import com.melranix.pddresmi.core.RemoteConfig
import com.melranix.pddresmi.core.analytics.AnalyticsKit
import com.melranix.pddresmi.core.di.facade.MainWithFacade
import com.melranix.pddresmi.core.storage.Prefs
import com.melranix.pddresmi.core.storage.room.PddDatabase
import com.melranix.pddresmi.core.storage.room.PddDatabaseContract
import com.melranix.pddresmi.general.setStyle
import com.melranix.pddresmi.settings.R
import com.melranix.pddresmi.settings.SettingsLocalization
import com.melranix.pddresmi.settings.databinding.FragmentAboutAppBinding
import com.melranix.pddresmi.settings.di.SettingsComponent
import javax.inject.Inject

class AboutAppFragment : Fragment() {

    /**
     * Holds the binding only while the view exists: set in onCreateView and cleared in
     * onDestroyView so the fragment does not keep a destroyed view hierarchy
     */
    private var _viewBinding: FragmentAboutAppBinding? = null
    /**
     * Reading this outside that window throws IllegalStateException from checkNotNull
     */
    private val viewBinding: FragmentAboutAppBinding
        get() = checkNotNull(_viewBinding)

    @Inject lateinit var prefs: Prefs
    @Inject lateinit var appDatabase: PddDatabaseContract
    @Inject lateinit var localization: SettingsLocalization
    @Inject lateinit var appLanguage: AppLanguage
    @Inject lateinit var analytics: AnalyticsKit

    /**
     * Kept in the fragment rather than the saved instance state, so a recreated fragment starts
     * counting from zero again
     */
    private var pddResmiClickCounter = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onViewCreated uses the lateinit fields; the cast throws
        // ClassCastException if the host activity does not implement MainWithFacade
        SettingsComponent
            .create((requireActivity() as MainWithFacade).facade)
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = FragmentAboutAppBinding.inflate(inflater)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setToolbar()
        setupPrivacyPolicy()

        viewBinding.versionTextView.text = localization.settingsAppVersion + ": ${requireContext().appVersionName()} - release"
        viewBinding.appDescTitleView.text = localization.settingsAppDescTitle
        viewBinding.appDescTextView.text = localization.settingsAppDesc

        viewBinding.updateChangesTitleView.text = localization.getSettingsNewUpdatesTitle(RemoteConfig.appVersionName)
        viewBinding.updateChangesDescView.text = appLanguage.getAppVersionMessage()

        val currentVersionCode = requireContext().appVersionCode()

        viewBinding.pddresmiTextView.setOnClickListener { onPddResmiTextClicked() }

        // Visible only when an update is required and the remote version code is strictly greater,
        // e.g. remote 42 with installed 41 shows it, installed 42 hides it
        viewBinding.updateButtonCardView.visibility =
            if (!RemoteConfig.isAppUpdateRequired || RemoteConfig.appVersionCode <= currentVersionCode) View.GONE
            else View.VISIBLE

        viewBinding.updateButton.text = localization.settingsUpdateAppButton
        viewBinding.updateButton.setOnClickListener { openGooglePlay() }


        // Visible only when a database update is flagged and the remote version code equals the
        // installed one exactly, e.g. remote 42 with installed 41 hides it
        viewBinding.updateDatabaseButtonCardView.visibility =
            if (!RemoteConfig.databaseUpdate || RemoteConfig.appVersionCode != currentVersionCode) View.GONE
            else View.VISIBLE

        viewBinding.updateDatabaseButton.text = localization.settingsUpdateDatabaseButton
        viewBinding.updateDatabaseButton.setOnClickListener { showUpdateDatabaseDialog() }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        _viewBinding = null
    }

    private fun setToolbar() {
        viewBinding.toolbar.title = localization.settingsAboutAppTitle
        viewBinding.toolbar.navigationIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_back)
        viewBinding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
    }

    private fun setupPrivacyPolicy() {
        // trimEnd removes the trailing newlines that Html.fromHtml adds after block elements such
        // as paragraphs
        viewBinding.tvPrivacyPolicy.text = localization.privacyPolicy.toHtml().trimEnd()
        // Without LinkMovementMethod the link spans would render but not respond to taps
        viewBinding.tvPrivacyPolicy.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun openGooglePlay() {
        val intent = Intent(Intent.ACTION_VIEW)
        // The store URL comes from localization and opens in whichever app handles a VIEW intent
        // for it
        intent.data = Uri.parse(localization.googlePlayUrl)
        startActivity(intent)
    }

    private fun showUpdateDatabaseDialog() {
        // Only Yes leads to the restart; the null listener on No just dismisses the dialog, and
        // setStyle acts on the dialog that show() returns
        AlertDialog.Builder(requireContext())
            .setMessage(localization.settingsUpdateDatabaseDialogMessage)
            .setPositiveButton(localization.buttonYes) { _, _ ->
                restartAppForUpdatingDatabase()
            }
            .setNegativeButton(localization.buttonNo, null)
            .show().setStyle(requireContext())
    }

    private fun restartAppForUpdatingDatabase() {
        // Marking the local database as one version behind makes the app reload it on restart
        prefs.localDatabaseVersion = RemoteConfig.databaseVersion - 1
        (requireActivity() as MainWithFacade).restartApp()
    }

    // Every fourth tap on the app name offers to delete the cache
    private fun onPddResmiTextClicked() {
        // Taps one to three return early; the fourth resets the count to 0 and opens the dialog,
        // so the eighth tap opens it again
        pddResmiClickCounter++
        if (pddResmiClickCounter < 4) return
        pddResmiClickCounter = 0
        showDeleteCacheDialog()
    }

    private fun showDeleteCacheDialog() {
        AlertDialog.Builder(requireContext())
            .setMessage(localization.settingsDeleteCacheDialogMessage)
            .setPositiveButton(localization.buttonYes) { _, _ ->
                deleteCacheAndRestart()
            }
            .setNegativeButton(localization.buttonNo, null)
            .show().setStyle(requireContext())
    }

    private fun deleteCacheAndRestart() {
        // The steps run in order, so an exception at any step skips the rest, including the
        // restart, and is only printed
        try {
            val dir = requireContext().cacheDir
            // The Boolean that deleteRecursively returns is ignored, so a partial delete does not
            // stop the remaining steps
            dir.deleteRecursively()
            (appDatabase as PddDatabase).clearAllTables()
            prefs.clearWithRestore()
            analytics.logEvent("delete_cache")
            (requireActivity() as MainWithFacade).restartApp()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Suppress("DEPRECATION")
    private fun String.toHtml(): Spanned {
        // FROM_HTML_MODE_LEGACY is used on API 24 and above, while older devices fall back to the
        // deprecated one-argument overload, which is why the method has the suppression
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(this)
        }
    }
}
