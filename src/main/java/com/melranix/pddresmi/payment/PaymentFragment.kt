/*
 * Lets the user activate paid access for the period passed in the navigation args. onCreate
 * injects the dependencies from the host activity's facade, and onViewCreated fills the texts with
 * the period's price and title and wires three cards. The two link cards log an event and open an
 * external URL, falling back to a toast when no app handles it. The activation button compares the
 * typed code with the remote code for the period. On a match it records the activation, logs it
 * and hands navigation to PaymentMediator.
 */
package com.melranix.pddresmi.payment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.melranix.pddresmi.common.hideKeyboard
import com.melranix.pddresmi.common.shake
import com.melranix.pddresmi.core.AppLanguage
import com.melranix.pddresmi.core.PaymentAccessType
import com.melranix.pddresmi.core.RemoteConfig
import com.melranix.pddresmi.core.analytics.AnalyticsKit
import com.melranix.pddresmi.core.di.facade.MainWithFacade
import com.melranix.pddresmi.core.mediators.PaymentMediator
import com.melranix.pddresmi.core.storage.Prefs
import com.melranix.pddresmi.payment.databinding.FragmentPaymentBinding
import com.melranix.pddresmi.payment.di.PaymentComponent
import javax.inject.Inject

/**
 * Payment steps for the period chosen in the payment dialog: pay with Kaspi, send the receipt on
 * WhatsApp, then enter the code received for that period.
 */
class PaymentFragment : Fragment() {

    @Inject
    lateinit var prefs: Prefs

    @Inject
    lateinit var paymentUseCases: PaymentUseCases

    @Inject
    lateinit var analyticsKit: AnalyticsKit

    @Inject
    lateinit var localization: PaymentLocalization

    @Inject
    lateinit var appLanguage: AppLanguage

    @Inject
    lateinit var paymentMediator: PaymentMediator

    private val args: PaymentFragmentArgs by navArgs()
    /**
     * Any paymentAccessType other than MONTH takes the ammm branch everywhere below: price, title,
     * link suffix, code and event name.
     */
    private val isMonth get() = args.paymentAccessType == PaymentAccessType.MONTH

    private var _viewBinding: FragmentPaymentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * NullPointerException, so click handlers depend on firing only while the view exists.
     */
    private val viewBinding get() = _viewBinding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host activity must implement MainWithFacade or the cast throws; injecting here,
        // before onViewCreated, makes every lateinit field ready when the view is set up.
        val facade = (requireActivity() as MainWithFacade).facade
        PaymentComponent.create(facade).inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = FragmentPaymentBinding.inflate(inflater)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.toolbar.title = localization.sectionActivation
        viewBinding.toolbar.navigationIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_back)
        viewBinding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }

        val price = if (isMonth) RemoteConfig.activationPrice else RemoteConfig.ammmActivationPrice
        val periodTitle = if (isMonth) localization.getOneMonthPaymentDialogPriceTitleText()
        else localization.getThreeMonthPaymentDialogPriceTitleText()

        viewBinding.paymentTextView.text = localization.getPaymentText()
        viewBinding.paymentDescTextView.text = localization.getPaymentDescText(price)
        viewBinding.kaspiTextView.text = localization.getPaymentKaspiButtonText()
        viewBinding.whatsappTitleTextView.text = localization.getWhatsappTitleText()
        viewBinding.whatsappTextView.text = localization.getWhatsappText()
        viewBinding.codeTextView.text = localization.getCodeTitle(periodTitle)
        viewBinding.codeField.hint = localization.fillCode

        viewBinding.kaspiCardLayout.setOnClickListener { openKaspi() }
        viewBinding.whatsappCardLayout.setOnClickListener { openWhatsapp() }
        viewBinding.activationButton.setOnClickListener { activate() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the views be collected while the fragment waits on the back
        // stack; onCreateView inflates a fresh one.
        _viewBinding = null
    }

    private fun openKaspi() {
        // The event is logged before the launch, so it is counted even when no app opens the link.
        analyticsKit.logEvent("payment_kaspi_clicked")
        try {
            // startActivity throws ActivityNotFoundException when no installed app handles the
            // URL, which the catch turns into a long toast.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(RemoteConfig.kaspiUrl)))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(requireContext(), localization.kaspiNotInstalled, Toast.LENGTH_LONG).show()
        }
    }

    private fun openWhatsapp() {
        analyticsKit.logEvent("payment_whatsapp_clicked")
        // The stored language's message text ends with the period label, e.g. "(3+месяц)".
        val url = appLanguage.getWhatsappUrlWithText() +
            if (isMonth) appLanguage.getWhatsappUrlMonth() else appLanguage.getWhatsappUrlMMMonth()
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(requireContext(), localization.whatsappNotInstalled, Toast.LENGTH_LONG).show()
        }
    }

    private fun activate() {
        val code = viewBinding.codeField.text.toString()
        val activationCode = if (isMonth) RemoteConfig.activationCode else RemoteConfig.ammmActivationCode
        // The typed text must equal the code's string form exactly: with a code of 4821, "4821"
        // passes, while " 4821" or "04821" shows the error toast and shakes the field.
        if (code.isEmpty() || code != activationCode.toString()) {
            Toast.makeText(requireContext(), localization.errorCode, Toast.LENGTH_SHORT).show()
            viewBinding.codeField.shake()
            return
        }
        // Activation is stored before the event, keyboard and navigation steps, so it is already
        // saved if any of them throws.
        paymentUseCases.activate(args.paymentAccessType)
        analyticsKit.logEvent(if (isMonth) "full_version_activated" else "mmm_full_version_activated")
        viewBinding.codeField.hideKeyboard()
        paymentMediator.openActivatedFragment(findNavController(), args.paymentOpenedFrom)
    }
}
