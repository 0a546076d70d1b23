/*
 * Shows the list of tickets and handles taps on them. Dependencies are injected in onCreate from
 * the host activity's facade, and the binding is inflated in onCreateView. Tickets are then loaded
 * on the IO dispatcher, and the adapter is built back on the main thread. Item callbacks either
 * reset a ticket's progress after a confirmation dialog and patch its row, or open the test or
 * payment screen. Binding and adapter are cleared in onDestroyView, so late callbacks go through
 * the nullable _adapter.
 */
package com.melranix.pddresmi.tickets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.melranix.pddresmi.core.AppLanguage
import com.melranix.pddresmi.core.RemoteConfig
import com.melranix.pddresmi.core.TestType
import com.melranix.pddresmi.core.analytics.AnalyticsKit
import com.melranix.pddresmi.core.di.facade.MainWithFacade
import com.melranix.pddresmi.core.mediators.TicketsMediator
import com.melranix.pddresmi.core.models.TicketModel
import com.melranix.pddresmi.core.models.TicketState
import com.melranix.pddresmi.core.storage.Prefs
import com.melranix.pddresmi.tickets.databinding.FragmentTicketsBinding
import com.melranix.pddresmi.tickets.di.TicketsComponent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TicketsFragment : Fragment() {

    private var _adapter: TicketsAdapter? = null
    private var _viewBinding: FragmentTicketsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val viewBinding: FragmentTicketsBinding get() = _viewBinding!!
    private val adapter: TicketsAdapter get() = _adapter!!

    @Inject
    lateinit var localization: TicketsLocalization

    @Inject
    lateinit var ticketsMediator: TicketsMediator

    @Inject
    lateinit var ticketsUseCases: TicketsUseCases

    @Inject
    lateinit var analyticsKit: AnalyticsKit

    @Inject
    lateinit var appLanguage: AppLanguage

    @Inject
    lateinit var prefs: Prefs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before any injected field is read; the cast throws if the host activity does
        // not implement MainWithFacade.
        TicketsComponent.create((requireActivity() as MainWithFacade).facade).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _viewBinding = FragmentTicketsBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // The cast throws if the use case returns any list type other than ArrayList.
            val tickets = withContext(Dispatchers.IO) { ticketsUseCases.fetchAllTickets() as ArrayList<TicketModel> }
            // Both paywall flags are read once here, so changes made later are not seen by the
            // adapter until the view is rebuilt.
            _adapter = TicketsAdapter(tickets, localization, RemoteConfig.shouldSpi, prefs.isFullVersionActivated, ::onItemResetButtonClicked, ::onItemClick)
            viewBinding.ticketsList.adapter = adapter
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _adapter = null
        _viewBinding = null
    }

    private fun onItemResetButtonClicked(ticket: TicketModel, position: Int) {
        showTicketResetDialog(localization) {
            // This uses the fragment's scope rather than the view's, so the stored reset finishes
            // even if the view is destroyed; the row update below is then skipped because _adapter
            // is null.
            lifecycleScope.launch {
                withContext(Dispatchers.IO) {
                    ticketsUseCases.resetQuestionsUserChoices(ticket.id)
                    ticketsUseCases.resetAnsweredQuestionsQuantity(ticket.id)
                    ticketsUseCases.updateState(TicketState.TODO, ticket.id)
                }
                // Replaces the row with a copy matching what was just stored, so no reload is
                // needed; position is the one captured when the button was tapped.
                _adapter?.tickets?.set(position, ticket.copy(answeredQuestionsQuantity = 0, state = TicketState.TODO))
                _adapter?.notifyItemChanged(position)
            }
        }
    }

    private fun onItemClick(ticket: TicketModel) {
        // Tickets after the first are paid unless the full version is activated
        if (ticket.id > 1 && !prefs.isFullVersionActivated && RemoteConfig.shouldSpi) {
            analyticsKit.logEvent("show_payment_dialog")
            ticketsMediator.openPaymentDialogFragment(findNavController())
            return
        }
        // Writes the flag only while it is still false.
        if (!prefs.isFirstTicketIntroduced) prefs.isFirstTicketIntroduced = true
        ticketsMediator.openTestFragment(findNavController(), ticket.id, TestType.TICKET)
    }
}
