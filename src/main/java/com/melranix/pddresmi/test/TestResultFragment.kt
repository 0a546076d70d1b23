/*
 * Shows the outcome of a finished test run for one ticket and offers a way to move on. The ticket
 * id and test type come from the fragment arguments. The type selects which of the four injected
 * interactors loads the ticket, which label and destination the bottom button gets, and which
 * result text and animation appear. Loading and text updates run in the view lifecycle scope, so
 * they stop when the view is destroyed. Dependencies are injected in onCreate before onViewCreated
 * reads them, and the binding exists only between onCreateView and onDestroyView.
 */
package com.melranix.pddresmi.test

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.melranix.pddresmi.core.AppLanguage
import com.melranix.pddresmi.core.RemoteConfig
import com.melranix.pddresmi.core.TestType
import com.melranix.pddresmi.core.analytics.AnalyticsKit
import com.melranix.pddresmi.core.di.facade.MainWithFacade
import com.melranix.pddresmi.core.di.interactor.Exam
import com.melranix.pddresmi.core.di.interactor.Favorite
import com.melranix.pddresmi.core.di.interactor.Mistake
import com.melranix.pddresmi.core.di.interactor.Ticket
import com.melranix.pddresmi.core.interactor.TicketsInteractorContract
import com.melranix.pddresmi.core.mediators.TestResultMediator
import com.melranix.pddresmi.core.storage.Prefs
import com.melranix.pddresmi.test.databinding.FragmentTestResultBinding
import com.melranix.pddresmi.test.di.TestComponent
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TestResultFragment : Fragment() {

    private var _viewBinding: FragmentTestResultBinding? = null
    /**
     * This accessor throws if it is used before onCreateView or after onDestroyView, because the
     * backing field is null then.
     */
    private val viewBinding get() = _viewBinding!!

    /**
     * The four interactors share one contract and are told apart only by their qualifier
     * annotations; the test type picks one when the ticket is fetched.
     */
    @Ticket
    @Inject
    lateinit var ticketsInteractor: TicketsInteractorContract
    @Exam
    @Inject
    lateinit var examTicketsInteractor: TicketsInteractorContract
    @Favorite
    @Inject
    lateinit var favoriteTicketsInteractor: TicketsInteractorContract
    @Mistake
    @Inject
    lateinit var mistakeTicketsInteractor: TicketsInteractorContract
    @Inject
    lateinit var prefs: Prefs
    @Inject
    lateinit var testResultMediator: TestResultMediator
    @Inject
    lateinit var analyticsKit: AnalyticsKit
    @Inject
    lateinit var localization: TestLocalization
    @Inject
    lateinit var appLanguage: AppLanguage

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection happens here so that every lateinit field is set before onViewCreated. The
        // cast fails if the host activity does not implement MainWithFacade.
        TestComponent.create((requireActivity() as MainWithFacade).facade).inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = FragmentTestResultBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getInt yields 0 if "ticketId" is missing, while the cast of "testType" throws if that
        // argument is absent or is not a TestType.
        val ticketId = requireArguments().getInt("ticketId")
        val type = requireArguments()
            .get("testType") as TestType

        viewBinding.lookResultButtonTextView.text = localization.testLookResult
        // The review button is shown only for exams, and it always reopens the test as EXAM for
        // the same ticket.
        viewBinding.lookResultButtonCardView.isVisible =
            type == TestType.EXAM
        viewBinding.lookResultButtonTextView.setOnClickListener {
            testResultMediator.openTestFragment(
                findNavController(),
                ticketId,
                TestType.EXAM
            )
        }

        viewBinding.goToTicketsButtonTextView.text =
            when (type) {
                TestType.TICKET -> localization.testGoToTickets
                TestType.EXAM, TestType.FAVORITE, TestType.MISTAKE -> localization.testGoToMain
            }
        // Tickets go back to the ticket list and every other type goes to the cards screen,
        // matching the labels set just above.
        viewBinding.goToTicketsButtonTextView.setOnClickListener {
            when (type) {
                TestType.TICKET ->
                    testResultMediator.openTicketsFragment(findNavController())
                TestType.EXAM, TestType.FAVORITE, TestType.MISTAKE ->
                    testResultMediator.openCardsFragment(findNavController())
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            val ticket = when (type) {
                TestType.TICKET -> ticketsInteractor.fetchTicket(ticketId)
                TestType.EXAM -> examTicketsInteractor.fetchTicket(ticketId)
                TestType.FAVORITE -> favoriteTicketsInteractor.fetchTicket(ticketId)
                TestType.MISTAKE -> mistakeTicketsInteractor.fetchTicket(ticketId)
            }
            // The ticket was already fetched, so the title and result text below use the counts
            // from before this reset.
            if (type == TestType.MISTAKE) {
                mistakeTicketsInteractor.resetAnsweredQuestionsQuantity(ticketId)
                mistakeTicketsInteractor.updateQuestionsQuantity(ticketId)
            }
            viewBinding.testResultTitle.text = localization.getTestResult(
                ticket.answeredQuestionsQuantity,
                ticket.questionsQuantity
            )
            // 32 correct answers are required to pass
            val resultText = when (type) {
                TestType.TICKET -> {
                    // Ticket mode uses the same pass threshold as exams but only changes the text,
                    // never the animation.
                    if (ticket.answeredQuestionsQuantity < 32) {
                        localization.testRequiredCorrectQuantity
                    } else {
                        localization.testTicketPassed
                    }
                }
                TestType.EXAM -> {
                    // An exam with 31 correct answers gets the not-passed animation plus both
                    // texts joined by a blank line. With 32 it gets the passed animation.
                    if (ticket.answeredQuestionsQuantity < 32) {
                        viewBinding.animationView.setAnimation(R.raw.not_passed_animation)
                        "${localization.testExamNotPassed}\n" +
                                "\n${localization.testRequiredCorrectQuantity}"
                    } else {
                        viewBinding.animationView.setAnimation(R.raw.passed_animation)
                        localization.testExamPassed
                    }
                }
                // Favorites always get the same text, whatever the score.
                TestType.FAVORITE -> localization.testResultFavoriteText
                TestType.MISTAKE -> {
                    // Any positive count, even 1, selects the good text; only 0 selects the bad
                    // one.
                    if (ticket.answeredQuestionsQuantity > 0) {
                        localization.testResultMistakeGood
                    } else {
                        localization.testResultMistakeBad
                    }
                }
            }
            viewBinding.testResultField.text = resultText
            // Only the exam branch sets an animation before this call; the other types play the
            // view's current animation.
            viewBinding.animationView.playAnimation()
            // Waits one second after the animation starts before opening the payment dialog; the
            // delay is cancelled with the view's scope if the view is destroyed.
            if (!prefs.isFullVersionActivated && RemoteConfig.shouldSpi) {
                delay(1000)
                showPaymentDialog()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to stop holding views
        // that are gone.
        _viewBinding = null
    }

    private fun showPaymentDialog() {
        // The event is logged before navigation, so it is recorded even if opening the dialog
        // fails.
        analyticsKit.logEvent("test_result_show_payment_dialog")
        testResultMediator.openPaymentDialogFragment(findNavController())
    }
}
