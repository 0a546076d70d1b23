/*
 * Builds the settings screen as a list of rows plus four social-link icons, and routes each tap to
 * a dialog, a navigation call, a share sheet or an external link. Dependencies are injected in
 * onCreate, the binding is inflated in onCreateView, and onViewCreated fills the list and wires
 * the listeners, so that order is required. The binding and adapter exist only between
 * onCreateView and onDestroyView, and their accessors throw outside that window. Row taps go
 * through onItemClicked, which dispatches on SettingsType. A language change is written to Prefs
 * and followed by an app restart.
 */
package com.melranix.pddresmi.settings

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.melranix.pddresmi.core.AppLanguage
import com.melranix.pddresmi.core.RemoteConfig
import com.melranix.pddresmi.core.analytics.AnalyticsKit
import com.melranix.pddresmi.core.di.facade.MainWithFacade
import com.melranix.pddresmi.core.mediators.SettingsMediator
import com.melranix.pddresmi.core.storage.Prefs
import com.melranix.pddresmi.settings.databinding.FragmentSettingsBinding
import com.melranix.pddresmi.settings.databinding.LanguageDialogBinding
import com.melranix.pddresmi.settings.di.SettingsComponent
import javax.inject.Inject
import org.json.JSONObject

class SettingsFragment : Fragment() {

    @Inject
    lateinit var prefs: Prefs

    @Inject
    lateinit var analyticsKit: AnalyticsKit

    @Inject
    lateinit var appLanguage: AppLanguage

    @Inject
    lateinit var localization: SettingsLocalization

    @Inject
    lateinit var settingsMediator: SettingsMediator

    /**
     * Backing field that is set in onCreateView and nulled in onDestroyView; the viewBinding
     * getter throws IllegalStateException through checkNotNull if it is read while the field is
     * null.
     */
    private var _viewBinding: FragmentSettingsBinding? = null
    private val viewBinding: FragmentSettingsBinding
        get() = checkNotNull(_viewBinding)

    /**
     * Follows the same pattern as the binding: it is created in onViewCreated, cleared in
     * onDestroyView, and the accessor fails fast when read outside that span.
     */
    private var _settingsAdapter: SettingsAdapter? = null
    private val settingsAdapter: SettingsAdapter
        get() = checkNotNull(_settingsAdapter)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen here, before onViewCreated reads prefs, localization and the other
        // injected fields; the host activity must implement MainWithFacade or the cast throws
        // ClassCastException.
        SettingsComponent.create(providersFacade = (requireActivity() as MainWithFacade).facade).inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without a parent container, so no layout params from a container are applied to
        // the root.
        _viewBinding = FragmentSettingsBinding.inflate(inflater)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsKit.logEvent(event = "settings_screen_opened")
        with(viewBinding) {
            // A mutable list, because one more row may be appended below; the order here is the
            // display order, with Language at position 0.
            val dataList = arrayListOf(
                SettingsModel(
                    title = localization.settingsLanguage,
                    type = SettingsType.Language,
                    imageSrc = R.drawable.ic_language,
                ),
                SettingsModel(
                    title = localization.settingsAboutAppTitle,
                    type = SettingsType.AboutApp,
                    imageSrc = R.drawable.ic_about_app,
                ),
                SettingsModel(
                    title = localization.buttonShare,
                    type = SettingsType.Share,
                    imageSrc = R.drawable.ic_share,
                ),
                SettingsModel(
                    title = localization.settingsButtonEvaluate,
                    type = SettingsType.Evaluate,
                    imageSrc = R.drawable.ic_star,
                ),
            )
            // The Activation row appears only when this remote flag is true, and it then becomes
            // the fifth and last row.
            if (RemoteConfig.shouldSpi) {
                dataList.add(
                    SettingsModel(
                        title = localization.sectionActivation,
                        type = SettingsType.Activation,
                        imageSrc = R.drawable.ic_done,
                    )
                )
            }
            // The click lambda hands the tapped model back to onItemClicked, so the adapter needs
            // no knowledge of navigation or dialogs.
            _settingsAdapter = SettingsAdapter(dataList, localization) { onItemClicked(it) }
            settingsList.adapter = settingsAdapter
            feedbackTitleView.text = localization.settingsFeedbackTitle
            telegramImageView.setOnClickListener { onTelegramClicked() }
            whatsappImageView.setOnClickListener { onWhatsappClicked() }
            instagramImageView.setOnClickListener { onInstagramClicked() }
            tiktokImageView.setOnClickListener { onTiktokClicked() }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared together with the binding; any later access through the checked getters throws.
        _settingsAdapter = null
        _viewBinding = null
    }

    private fun onItemClicked(settingsModel: SettingsModel) {
        // Each branch maps one row type to its action; AboutApp and Activation navigate through
        // settingsMediator using this fragment's NavController.
        when (settingsModel.type) {
            is SettingsType.NightMode -> changeNightMode(settingsModel = settingsModel)
            is SettingsType.Language -> showLanguageDialog()
            is SettingsType.AboutApp -> settingsMediator.openAboutAppFragment(
                navController = findNavController(),
            )
            is SettingsType.Share -> share()
            is SettingsType.Evaluate -> evaluate()
            is SettingsType.Activation -> openPaymentFragment()
        }
    }

    private fun changeNightMode(settingsModel: SettingsModel) {
        with(localization) {
            with(settingsAdapter) {
                // The current mode is read from the row title rather than from prefs: a title
                // equal to settingsSunnyMode means day mode is active, so the tap switches to
                // night, and any other title switches back to day.
                if (settingsModel.title == settingsSunnyMode) {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                    settingsModel.title = settingsNightMode
                    settingsModel.imageSrc = R.drawable.ic_mode_night
                    // Changing the model alone does not redraw the row; this call tells the
                    // adapter to rebind position 0.
                    notifyItemChanged(0)
                    // The choice is stored in prefs, and the analytics event records "yes" or "no"
                    // for the new mode.
                    prefs.isNightModeEnabled = true
                    // log event
                    analyticsKit.logEvent(
                        event = "night_mode",
                        properties = JSONObject().put("mode", "yes"),
                    )
                } else {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                    settingsModel.title = settingsSunnyMode
                    settingsModel.imageSrc = R.drawable.ic_sunny_mode
                    notifyItemChanged(0)
                    prefs.isNightModeEnabled = false
                    // log event
                    analyticsKit.logEvent(
                        event = "night_mode",
                        properties = JSONObject().put("mode", "no"),
                    )
                }
            }
        }
    }

    private fun showLanguageDialog() {
        val languageDialogBinding = LanguageDialogBinding.inflate(layoutInflater)
        // show() both creates and displays the dialog and returns it, so the click callback below
        // can dismiss it.
        val dialog = AlertDialog.Builder(requireContext())
            .setView(languageDialogBinding.root)
            .show()
            .also { it.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) }
        with(languageDialogBinding) {
            titleTextView.text = localization.chooseLanguage
            with(localization.languages) {
                // Mirrors the mapping in onLanguageItemClicked, where the first entry stands for
                // KK and any other for RU; with isKK true the first entry is marked selected,
                // otherwise the last.
                val selectedLanguage = if (appLanguage.isKK) {
                    this.first()
                } else {
                    this.last()
                }
                languagesListView.adapter =
                    LanguagesAdapter(this, selectedLanguage) { language, previousLanguage ->
                        onLanguageItemClicked(dialog, language, previousLanguage)
                    }
            }
        }
    }

    private fun onLanguageItemClicked(
        dialog: AlertDialog,
        language: String,
        previousLanguage: String,
    ) {
        // The dialog is dismissed before the early return, so tapping the already selected
        // language still closes it without restarting.
        dialog.dismiss()
        if (language == previousLanguage) return
        with(localization.languages) {
            // Any entry other than the first maps to RU; for example, picking the last entry
            // stores AppLanguage.Language.RU. The value is written before restartApp is called on
            // the host activity.
            prefs.localizedLanguage =
                if (language == this.first()) AppLanguage.Language.KK else AppLanguage.Language.RU
        }
        (requireActivity() as MainWithFacade).restartApp()
    }

    private fun share() {
        analyticsKit.logEvent(event = "share_app")
        // The chooser is titled with the share button text and carries the store URL as plain
        // text.
        val shareIntent = Intent.createChooser(
            prepareShareIntent(
                intent = Intent(),
                url = localization.googlePlayUrl,
            ),
            localization.buttonShare,
        )
        startActivity(shareIntent)
    }

    /**
     * Mutates and returns the passed intent via apply, so the caller gets the same instance back,
     * configured for ACTION_SEND.
     */
    private fun prepareShareIntent(intent: Intent, url: String): Intent = intent.apply {
        action = Intent.ACTION_SEND
        putExtra(Intent.EXTRA_TEXT, url)
        type = "text/plain"
    }

    private fun evaluate() {
        // Opens the store URL with whichever app handles ACTION_VIEW for it.
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(localization.googlePlayUrl)
        startActivity(intent)
    }

    private fun openPaymentFragment() {
        // Users whose full version is already activated go to the activated screen; all others get
        // the payment dialog.
        if (prefs.isFullVersionActivated) settingsMediator.openActivatedFragment(
            navController = findNavController(),
        ) else settingsMediator.openPaymentDialogFragment(
            navController = findNavController(),
        )
    }

    private fun onTelegramClicked() {
        // startActivity throws ActivityNotFoundException when no app can handle the URL; the catch
        // turns that, or any other exception, into a long toast instead of a crash.
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(localization.telegramUrl)
                )
            )
        } catch (e: Exception) {
            Toast.makeText(requireContext(), localization.telegramNotInstalled, Toast.LENGTH_LONG)
                .show()
        }
    }

    /**
     * Works the same way as Telegram, but the URL comes from RemoteConfig rather than from
     * localization.
     */
    private fun onWhatsappClicked() {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(RemoteConfig.whatsappUrl),
                )
            )
        } catch (e: Exception) {
            Toast.makeText(requireContext(), localization.whatsappNotInstalled, Toast.LENGTH_LONG)
                .show()
        }
    }

    /**
     * Follows the same pattern: on any exception from startActivity, a long toast with the
     * Instagram message is shown.
     */
    private fun onInstagramClicked() {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(localization.instagramUrl)
                )
            )
        } catch (e: Exception) {
            Toast.makeText(requireContext(), localization.instagramNotInstalled, Toast.LENGTH_LONG)
                .show()
        }
    }

    /**
     * Follows the same pattern with the TikTok URL and message.
     */
    private fun onTiktokClicked() {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(localization.tiktokUrl)
                )
            )
        } catch (e: Exception) {
            Toast.makeText(requireContext(), localization.tiktokNotInstalled, Toast.LENGTH_LONG)
                .show()
        }
    }
}
