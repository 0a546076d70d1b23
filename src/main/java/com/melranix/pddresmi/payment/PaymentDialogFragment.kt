/*
 * Presents the purchase offer as a bottom sheet that opens fully expanded, with feature
 * descriptions and two plan rows, month and three-month, whose prices and discounts come from
 * RemoteConfig. Dependencies are injected from the activity's facade in onCreate, and
 * onViewCreated then fills every text. Each buy button logs an analytics event and passes its
 * PaymentAccessType, together with the paymentOpenedFrom argument, to PaymentMediator for
 * navigation, while cancel navigates up. The view binding is held only between onCreateView and
 * onDestroyView.
 */
package com.melranix.pddresmi.payment

import android.app.Dialog
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.navigation.fragment.findNavController
import com.melranix.pddresmi.common.unsafeLazy
import com.melranix.pddresmi.core.AppLanguage
import com.melranix.pddresmi.core.PaymentAccessType
import com.melranix.pddresmi.core.PaymentOpenedFrom
import com.melranix.pddresmi.core.RemoteConfig
import com.melranix.pddresmi.core.analytics.AnalyticsKit
import com.melranix.pddresmi.core.di.facade.MainWithFacade
import com.melranix.pddresmi.core.mediators.PaymentMediator
import com.melranix.pddresmi.core.storage.Prefs
import com.melranix.pddresmi.payment.databinding.DialogFragmentPaymentBinding
import com.melranix.pddresmi.payment.di.PaymentComponent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.io.Serializable
import javax.inject.Inject

class PaymentDialogFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var analyticsKit: AnalyticsKit

    @Inject
    lateinit var appLanguage: AppLanguage

    @Inject
    lateinit var localization: PaymentLocalization

    @Inject
    lateinit var paymentMediator: PaymentMediator

    @Inject
    lateinit var prefs: Prefs

    /**
     * Read lazily from the arguments the first time a buy button is clicked, so the arguments must
     * hold a PaymentOpenedFrom under "paymentOpenedFrom"; a missing or differently typed value
     * makes the cast throw. API 33 and newer use the typed getSerializable overload, and older
     * versions use the deprecated untyped one.
     */
    private val paymentOpenedFrom by unsafeLazy {
        val serializable: Serializable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getSerializable("paymentOpenedFrom", PaymentOpenedFrom::class.java)
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getSerializable("paymentOpenedFrom")
        }
        serializable as PaymentOpenedFrom
    }

    private var _viewBinding: DialogFragmentPaymentBinding? = null
    private val viewBinding get() = _viewBinding!!

    override fun getTheme(): Int {
        // Applies the app's bottom sheet theme to the dialog that the superclass creates.
        return R.style.AppBottomSheetDialogTheme
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host activity must implement MainWithFacade, and injection has to finish before
        // onViewCreated reads the injected fields.
        val facade = (requireActivity() as MainWithFacade).facade
        PaymentComponent.create(facade).inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The bottom sheet view can be found only once the dialog is shown, so the behavior is
            // set here. STATE_EXPANDED opens the sheet fully, and skipCollapsed makes hiding skip
            // the collapsed peek state.
            setOnShowListener { di ->
                val behavior = BottomSheetBehavior.from(
                    findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                )
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.skipCollapsed = true
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = DialogFragmentPaymentBinding.inflate(inflater)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Заголовок
        viewBinding.paymentTitleTextView.text = localization.paymentDialogTitleText

        // Описания
        viewBinding.paymentDescTicketsTextView.text =
            localization.getPaymentDialogTicketsDescText(prefs.ticketsQuantity)
        viewBinding.paymentDescQuestionsTextView.text = localization.confidenceInfoMessage1
        viewBinding.paymentDescExamTextView.text = localization.paymentDialogExamDescText
        viewBinding.paymentDescAutodromTextView.text = localization.paymentDialogAutodromDescText

        // The message is parsed as HTML and trailing whitespace, such as the newlines fromHtml
        // adds after block tags, is trimmed; LinkMovementMethod makes any links in it clickable.
        viewBinding.paymentDescReviewsTextView.text = localization.confidenceInfoMessage2.toHtml().trimEnd()
        viewBinding.paymentDescReviewsTextView.movementMethod = LinkMovementMethod.getInstance()

        viewBinding.oneMonthTextView.text = localization.paymentDialogMonthText
        // Prices are shown as the raw RemoteConfig values followed by the currency sign, with no
        // number formatting.
        viewBinding.oneMonthPriceTextView.text = "${RemoteConfig.activationPrice}₸"
        val activationPriceDiscount = RemoteConfig.activationPriceDiscount
        viewBinding.oneMonthPriceStrikeTextView.text = "${RemoteConfig.activationStrikePrice}₸"
        viewBinding.oneMonthPriceStrikeTextView.paintFlags =
            viewBinding.oneMonthPriceStrikeTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        // A discount of 0 or less hides the struck-through old price and the discount badge. For
        // example, a discount of 20 shows "-20%" and the old price. isInvisible keeps the old
        // price's space in the layout, while isGone removes the badge entirely.
        viewBinding.oneMonthPriceStrikeTextView.isInvisible = activationPriceDiscount <= 0
        viewBinding.oneMonthDiscountTextView.text = "-${activationPriceDiscount}%"
        viewBinding.oneMonthDiscountCardView.isGone = activationPriceDiscount <= 0
        viewBinding.oneMonthBuyButtonTextView.text = localization.buyButtonText

        viewBinding.threeMonthTextView.text = localization.paymentDialogMonthText
        viewBinding.threeMonthPriceTextView.text = "${RemoteConfig.ammmActivationPrice}₸"
        val ammmActivationPriceDiscount = RemoteConfig.ammmActivationPriceDiscount
        viewBinding.threeMonthPriceStrikeTextView.text = "${RemoteConfig.ammmActivationStrikePrice}₸"
        viewBinding.threeMonthPriceStrikeTextView.paintFlags =
            viewBinding.threeMonthPriceStrikeTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        // In this row isGone removes the old price from the layout when the discount is 0 or less,
        // so the row's spacing changes.
        viewBinding.threeMonthPriceStrikeTextView.isGone = ammmActivationPriceDiscount <= 0
        viewBinding.threeMonthDiscountTextView.text = "-${ammmActivationPriceDiscount}%"
        viewBinding.threeMonthDiscountCardView.isGone = ammmActivationPriceDiscount <= 0
        viewBinding.threeMonthBuyButtonTextView.text = localization.buyButtonText

        viewBinding.cancelTextView.text = localization.buttonCancel

        // The two buy buttons differ only in the logged event name and the PaymentAccessType
        // handed to the mediator.
        viewBinding.oneMonthBuyButtonCardLayout.setOnClickListener {
            analyticsKit.logEvent("open_payment_fragment")
            paymentMediator.openPaymentFragment(
                findNavController(),
                PaymentAccessType.MONTH,
                paymentOpenedFrom
            )
        }

        viewBinding.threeMonthBuyButtonCardLayout.setOnClickListener {
            analyticsKit.logEvent("open_mmm_payment_fragment")
            paymentMediator.openPaymentFragment(
                findNavController(),
                PaymentAccessType.MMMONTH,
                paymentOpenedFrom
            )
        }

        viewBinding.cancelTextView.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    private fun String.toHtml(): Spanned {
        // API 24 and newer use FROM_HTML_MODE_LEGACY, which matches how the deprecated
        // single-argument fromHtml parses on older versions.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("DEPRECATION")
            Html.fromHtml(this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the view hierarchy, because the fragment instance can
        // outlive its view.
        _viewBinding = null
    }
}
