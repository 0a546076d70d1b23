/*
 * Shows the screen for an already activated paid version: a localized confirmation, the access end
 * date when Prefs holds one, and an animation started once the view exists. Dependencies are
 * injected from the host activity's facade in onCreate, before any view callback reads them. The
 * view binding exists only between onCreateView and onDestroyView. The toolbar navigates up and
 * opens a help dialog, which logs an analytics event.
 */
package com.melranix.pddresmi.payment

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.melranix.pddresmi.core.analytics.AnalyticsKit
import com.melranix.pddresmi.core.di.facade.MainWithFacade
import com.melranix.pddresmi.core.storage.Prefs
import com.melranix.pddresmi.general.setStyle
import com.melranix.pddresmi.payment.databinding.FragmentActivatedBinding
import com.melranix.pddresmi.payment.di.PaymentComponent
import javax.inject.Inject

class ActivatedFragment : Fragment() {

    @Inject
    lateinit var analyticsKit: AnalyticsKit

    @Inject
    lateinit var localization: PaymentLocalization

    @Inject
    lateinit var prefs: Prefs

    private var _viewBinding: FragmentActivatedBinding? = null
    /**
     * Non-null accessor that throws if read before onCreateView or after onDestroyView has cleared
     * the backing field.
     */
    private val viewBinding get() = _viewBinding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host activity must implement MainWithFacade, otherwise this cast throws
        // ClassCastException.
        val facade = (requireActivity() as MainWithFacade).facade
        PaymentComponent.create(facade).inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = FragmentActivatedBinding.inflate(inflater)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setToolbar()

        viewBinding.activatedTextView.text = localization.paymentAlreadyActivated

        // Показ даты окончания доступа
        val fullVersionExpiredDate = prefs.fullVersionExpiredDate
        // With no stored date the access time view keeps the visibility set in the layout, so only
        // a non-null date makes it visible.
        fullVersionExpiredDate?.let {
            viewBinding.accessTimeTextView.visibility = View.VISIBLE
            viewBinding.accessTimeTextView.text = localization.getExpiredDate(it)
        }

        viewBinding.activatedAnimationView.playAnimation()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view hierarchy be released while the fragment instance
        // stays in the back stack.
        _viewBinding = null
    }

    private fun setToolbar() {
        viewBinding.toolbar.title = localization.sectionActivation

        viewBinding.toolbar.navigationIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_back)
        viewBinding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }

        viewBinding.toolbar.menu.findItem(R.id.action_help).setOnMenuItemClickListener {
            showHelpDialog()
            // Returning true marks the menu click as consumed.
            true
        }
    }

    private fun showHelpDialog() {
        analyticsKit.logEvent("activated_show_payment_help_dialog")
        // The message text depends on the stored ticket count, and setStyle is applied to the
        // dialog that show() returns.
        AlertDialog.Builder(requireContext())
            .setMessage(localization.getTextFullVersionOpportunity(prefs.ticketsQuantity))
            .setPositiveButton(localization.buttonClose, null)
            .show()
            .setStyle(requireContext())
    }
}
