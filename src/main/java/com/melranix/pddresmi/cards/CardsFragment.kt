/*
 * Shows the main screen's cards: favorite and mistake tickets with question counts and reset
 * buttons, plus rules, exam, autodrom and useful sections. onCreate injects dependencies from the
 * host activity's facade. onViewCreated then sets titles, loads both tickets on the IO dispatcher
 * and wires clicks. Navigation goes through cardsMediator. The exam path spends a counter kept in
 * prefs. The rules card copies a bundled PDF into internal storage once and opens it in an
 * external viewer. The view binding is valid only between onCreateView and onDestroyView.
 */
package com.melranix.pddresmi.cards

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.melranix.pddresmi.cards.databinding.FragmentCardsBinding
import com.melranix.pddresmi.cards.di.CardsComponent
import com.melranix.pddresmi.core.AppLanguage
import com.melranix.pddresmi.core.RemoteConfig
import com.melranix.pddresmi.core.TestType
import com.melranix.pddresmi.core.analytics.AnalyticsKit
import com.melranix.pddresmi.core.di.facade.MainWithFacade
import com.melranix.pddresmi.core.mediators.CardsMediator
import com.melranix.pddresmi.core.models.TicketState
import com.melranix.pddresmi.core.storage.Prefs
import com.melranix.pddresmi.core.storage.room.entities.exam.EXAM_TICKET_ID
import com.melranix.pddresmi.core.storage.room.entities.favorite.FAVORITE_TICKET_ID
import com.melranix.pddresmi.core.storage.room.entities.mistake.MISTAKE_TICKET_ID
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CardsFragment : Fragment() {

    private val favoriteTicketId = FAVORITE_TICKET_ID
    private val mistakeTicketId = MISTAKE_TICKET_ID
    private val examTicketId = EXAM_TICKET_ID

    companion object {
        private const val PDF_FILE_NAME = "pdd_kitap_kaz.pdf"
    }

    private var _viewBinding: FragmentCardsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so coroutines that touch the
     * binding run in viewLifecycleOwner's scope, which is cancelled when the view is destroyed.
     */
    private val viewBinding : FragmentCardsBinding get() = _viewBinding!!

    @Inject
    lateinit var cardsUseCases: CardsUseCases

    @Inject
    lateinit var prefs: Prefs

    @Inject
    lateinit var cardsMediator: CardsMediator

    @Inject
    lateinit var analyticsKit:  AnalyticsKit

    @Inject
    lateinit var localization: CardsLocalization


    @Inject
    lateinit var appLanguage: AppLanguage

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must finish here, before onViewCreated reads the lateinit fields. The cast
        // throws if the host activity is not a MainWithFacade.
        val host = requireActivity() as MainWithFacade
        val cardsComponent = CardsComponent.create(host.facade)
        cardsComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        _viewBinding =  FragmentCardsBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsKit.logEvent("main_screen_opened")
        setCardsTitle()
        updateFavoriteTicketItem()
        updateMistakeTicketItem()
        configureClickActions()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference stops the fragment from holding the destroyed view tree while it
        // sits on the back stack.
        _viewBinding = null
    }

    private fun setCardsTitle() {
        with(viewBinding) {
            favoriteTitleView.setText(localization.sectionFavorite)
            mistakeTitleView.setText(localization.sectionMistake)
            rulesTitleView.setText(localization.sectionPdd)
            examTitleView.setText(localization.sectionExam)
            autodromTitleView.setText(localization.sectionAutodrom)
            usefulTitleView.setText(localization.sectionUsefulTitle)
        }
    }

    private fun updateFavoriteTicketItem() {
        viewLifecycleOwner.lifecycleScope.launch {
            val ticketItem = withContext(Dispatchers.IO) {
                cardsUseCases.fetchFavoriteTicket(favoriteTicketId)
            }
            with(viewBinding) {
                ticketQuestionsQuantityField.setText(ticketItem.questionsQuantity.toString())
                ticketResetButton.isVisible =
                    ticketItem.state == TicketState.IN_PROGRESS || ticketItem.state == TicketState.DONE

            }
        }
    }

    /**
     * Same flow as the favorite ticket, using the mistake ticket's id and its own count field and
     * reset button.
     */
    private fun updateMistakeTicketItem() {
        viewLifecycleOwner.lifecycleScope.launch {
            val ticketItem = withContext(Dispatchers.IO) {
                cardsUseCases.fetchMistakeTicket(mistakeTicketId)
            }
            with(viewBinding) {
                mistakeQuestionsQuantityField.setText(ticketItem.questionsQuantity.toString())
                mistakeResetButton.isVisible =
                    ticketItem.state == TicketState.IN_PROGRESS || ticketItem.state == TicketState.DONE

            }
        }
    }

    /**
     * The favorite and mistake cards open the test screen with their fixed ticket ids and matching
     * TestType. The exam card goes through the access check instead of navigating directly.
     */
    private fun configureClickActions() {
        with(viewBinding) {
            ticketCardLayout.setOnClickListener {
                cardsMediator.openTestFragment(
                    findNavController(),
                    favoriteTicketId,
                    TestType.FAVORITE
                )
            }
            mistakesCardLayout.setOnClickListener {
                cardsMediator.openTestFragment(findNavController(), mistakeTicketId, TestType.MISTAKE)
            }
            rulesCardLayout.setOnClickListener {
                copyPdfAndOpen()
            }
            examCardLayout.setOnClickListener {
                checkExamAccessLimit()
            }
            ticketResetButton.setOnClickListener {
                favoriteTicketResetButtonClicked()
            }
            mistakeResetButton.setOnClickListener {
                mistakeTicketResetButtonClicked()
            }
            autodromCardLayout.setOnClickListener {
                cardsMediator.openAutodromLessonsFragment(findNavController())
            }
            usefulCardLayout.setOnClickListener {
                cardsMediator.openUsefulFragment(findNavController())
            }
        }
    }

    /**
     * Full version, or the remote flag being off, gives free access and leaves the counter
     * untouched. Otherwise each opening spends one unit before navigating. For example, a limit of
     * 2 allows two openings, and the third logs an event and shows the payment dialog.
     */
    private fun checkExamAccessLimit() {
        if (prefs.isFullVersionActivated || !RemoteConfig.shouldSpi) {
            openExam()
        } else if (prefs.examAccessLimit > 0) {
            prefs.examAccessLimit -= 1
            openExam()
        } else {
            analyticsKit.logEvent("exam_limit_show_payment_dialog")
            cardsMediator.openPaymentDialogFragment(findNavController())
        }
    }

    /**
     * The exam ticket is marked IN_PROGRESS before navigation, in the same coroutine. This runs in
     * the fragment's lifecycleScope, not the view's, and it never touches the binding.
     */
    private fun openExam() {
        lifecycleScope.launch {
            cardsUseCases.updateExamTicketState(TicketState.IN_PROGRESS, examTicketId)
            cardsMediator.openTestFragment(findNavController(), examTicketId, TestType.EXAM)
        }
    }

    private fun favoriteTicketResetButtonClicked() {
        showFavoriteItemResetDialog(localization) {
            viewLifecycleOwner.lifecycleScope.launch {
                withContext(Dispatchers.IO) {
                    cardsUseCases.resetFavoriteUserChoices(favoriteTicketId)
                    cardsUseCases.resetAnsweredFavoriteQuestionsQuantity(favoriteTicketId)
                    cardsUseCases.updateFavoriteTicketState(TicketState.TODO, favoriteTicketId)
                }
                viewBinding.ticketResetButton.isVisible = false
            }
        }
    }

    /**
     * Mirrors the favorite reset for the mistake ticket, with the same three IO steps and then
     * hiding mistakeResetButton.
     */
    private fun mistakeTicketResetButtonClicked() {
        showMistakeItemResetDialog(localization) {
            viewLifecycleOwner.lifecycleScope.launch {
                withContext(Dispatchers.IO) {
                    cardsUseCases.resetMistakeUserChoices(mistakeTicketId)
                    cardsUseCases.resetAnsweredMistakeQuestionsQuantity(mistakeTicketId)
                    cardsUseCases.updateMistakeTicketState(TicketState.TODO, mistakeTicketId)
                }
                viewBinding.mistakeResetButton.isVisible = false
            }
        }
    }

    /**
     * openPdf runs whether or not copyPdf wrote the file.
     */
    private fun copyPdfAndOpen() {
        copyPdf()
        openPdf()
    }

    private fun copyPdf() {
        // An existing file is reused as is, so the asset is copied only when the internal copy is
        // absent.
        if (File(requireContext().filesDir, PDF_FILE_NAME).exists()) return

        // If the asset cannot be opened, the method returns without creating any file.
        val inputStream = try {
            requireContext().resources.assets.open(PDF_FILE_NAME)
        } catch (e: Exception) {
            return
        }

        // A failed copy removes the partial file, so the next open copies again; opening the file
        // is still attempted.
        try {
            inputStream.use { fis ->
                requireContext().openFileOutput(PDF_FILE_NAME, Context.MODE_PRIVATE).use { fos ->
                    copyFile(fis, fos)
                }
            }
        } catch (e: Exception) {
            File(requireContext().filesDir, PDF_FILE_NAME).delete()
        }
    }

    /**
     * Copies in 1024-byte chunks until read returns -1. Only the bytes actually read are written,
     * so a final 300-byte chunk stays 300 bytes. Neither stream is closed here; the caller's use
     * blocks close both.
     */
    private fun copyFile(inputStream: InputStream, out: OutputStream) {
        val buffer = ByteArray(1024)
        var read: Int
        while (inputStream.read(buffer).also { read = it } != -1) {
            out.write(buffer, 0, read)
        }
    }

    private fun openPdf() {
        try {
            val file = File(requireContext().filesDir, PDF_FILE_NAME)

            val intent = Intent(Intent.ACTION_VIEW)

            // getUriForFile throws unless a FileProvider with this authority covers the files
            // directory, and that exception falls into the catch below.
            val uri = FileProvider.getUriForFile(
                requireContext(),
                "${requireContext().applicationContext.packageName}.provider",
                file
            )

            intent.setDataAndType(uri, "application/pdf")
            // The file lives in private storage, so the chosen viewer needs this temporary read
            // grant on the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(Intent.createChooser(intent, "PDD Kitap"))
        } catch (e: Exception) {
            // Any exception from building the URI or starting the chooser ends here and shows a
            // long toast instead of crashing.
            Toast.makeText(requireContext(), localization.pdfNotInstalled, Toast.LENGTH_LONG).show()
        }
    }
}
