/*
 * Runs one question set (ticket, mistakes, favorites or exam) as a pager of question pages, with a
 * horizontal strip of number chips above it. onCreate injects dependencies and hands ticketId and
 * testType to TestViewModel. onViewCreated wires the toolbar and buttons, then a coroutine loads
 * questions on the IO dispatcher, builds both adapters from the same list so a chip index equals
 * its page index, picks the start page and, for an exam in progress, starts the countdown. Answers
 * from viewModel.answerState recolour chips and show the finish action once no chip is unanswered,
 * while page changes drive chip selection, the favorite star and the next/finish button.
 * Everything tied to the view, including the ExoPlayer, is released in onDestroyView.
 */
package com.melranix.pddresmi.test

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.melranix.pddresmi.common.setTint
import com.melranix.pddresmi.common.shake
import com.melranix.pddresmi.common.unsafeLazy
import com.melranix.pddresmi.core.TestType
import com.melranix.pddresmi.core.analytics.AnalyticsKit
import com.melranix.pddresmi.core.di.facade.MainWithFacade
import com.melranix.pddresmi.core.mediators.TestMediator
import com.melranix.pddresmi.core.models.AnswerCorrectnessType
import com.melranix.pddresmi.core.models.QuestionModel
import com.melranix.pddresmi.core.models.TicketState
import com.melranix.pddresmi.core.storage.Prefs
import com.melranix.pddresmi.test.adapter.QuestionNumberAdapter
import com.melranix.pddresmi.test.adapter.TestPagerAdapter
import com.melranix.pddresmi.test.adapter.toNumberModel
import com.melranix.pddresmi.test.databinding.FragmentTestPagerBinding
import com.melranix.pddresmi.test.di.TestComponent
import com.melranix.pddresmi.test.di.ViewModelFactory
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class TestPagerFragment : Fragment() {

    /**
     * Backing fields are nulled in onDestroyView, so the non-null getters may only be read between
     * onCreateView and onDestroyView; outside that window the !! throws.
     */
    private var _viewBinding: FragmentTestPagerBinding? = null
    private val viewBinding
        get() = _viewBinding!!
    /**
     * Both adapters are created in fetchQuestionsAndRender only after a non-empty question list
     * loads, so chip and page handlers rely on that having happened.
     */
    private var _pagerAdapter: TestPagerAdapter? = null
    private val pagerAdapter: TestPagerAdapter
        get() = _pagerAdapter!!
    private var _numbersAdapter: QuestionNumberAdapter? = null
    private val numbersAdapter: QuestionNumberAdapter
        get() = _numbersAdapter!!
    /**
     * Assigned in onCreate with this fragment as ViewModel owner, so it outlives view recreation
     * while the fragment lives.
     */
    lateinit var viewModel: TestViewModel
    /**
     * Read lazily from the arguments bundle; requireArguments throws without arguments, and a
     * missing ticketId key reads as 0.
     */
    private val ticketId: Int by unsafeLazy { requireArguments().getInt("ticketId") }
    /**
     * The argument must hold a TestType, otherwise the cast throws on first access.
     */
    private val testType: TestType by unsafeLazy {
        requireArguments().get("testType") as TestType
    }

    /**
     * Chips and pages share indices, so the chip at the current page index gives the question id.
     */
    internal val currentQuestionId: Int
        get() = numbersAdapter.numbers[currentPage].questionId
    /**
     * Example: answer types [CORRECT, NONE] give false; an empty list would give true, but this is
     * only read after a non-empty load.
     */
    private val isAllQuestionsAnswered
        get() = numbersAdapter.numbers.all { it.answerCorrectnessType != AnswerCorrectnessType.NONE }

    private val currentPage: Int
        get() = viewBinding.viewPager.currentItem

    /**
     * Non-null only while an exam countdown exists; cleared by stopExamTimer.
     */
    private var examTimer: CountDownTimer? = null

    @Inject
    lateinit var testMediator: TestMediator

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var localization: TestLocalization

    @Inject
    lateinit var analyticsKit: AnalyticsKit

    @Inject
    lateinit var prefs: Prefs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before the ViewModel lookup because viewModelFactory is injected;
        // the activity must implement MainWithFacade or the cast throws.
        TestComponent.create((requireActivity() as MainWithFacade).facade).inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory)[TestViewModel::class.java]
        // Ticket id and type must be set before fetchQuestionsAndRender calls the ViewModel's
        // loading methods.
        viewModel.ticketId = ticketId
        viewModel.testType = testType
        // Only exams intercept the system back press, routing it through the confirm dialog; the
        // callback is bound to this fragment's lifecycle and is removed when the fragment is
        // destroyed.
        if (testType == TestType.EXAM) {
            val callback = object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    this@TestPagerFragment.showExamExitDialog(localization) {
                        findNavController().navigateUp()
                    }
                }
            }
            requireActivity().onBackPressedDispatcher.addCallback(this, callback)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = FragmentTestPagerBinding.inflate(inflater)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Toolbar and buttons are wired synchronously, while questions arrive later from the
        // coroutine started in fetchQuestionsAndRender.
        setToolbar()
        configureButtons()
        fetchQuestionsAndRender()
        // This first read of videoPlayer creates the player for the current view and attaches the
        // error logger.
        videoPlayer.addListener(videoPlayerListener)
    }

    private fun setToolbar() {
        // Covers every TestType; the ticket title embeds the localized number for ticketId.
        val title = when (testType) {
            TestType.TICKET -> "Билет №${localization.getTicketNumber(ticketId)}"
            TestType.MISTAKE -> localization.sectionMistake
            TestType.FAVORITE -> localization.sectionFavorite
            TestType.EXAM -> localization.sectionExamTitle
        }
        viewBinding.toolbar.title = title
        viewBinding.toolbar.navigationIcon =
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_back)
        // In an exam the toolbar arrow asks for confirmation just like the back callback; other
        // types leave immediately.
        viewBinding.toolbar.setNavigationOnClickListener {
            if (testType == TestType.EXAM) {
                showExamExitDialog(localization) { findNavController().navigateUp() }
            } else findNavController().navigateUp()
        }
        // Starts hidden; showMenuFinishButton reveals it once all questions are answered, and
        // tapping it finishes without any confirm dialog.
        viewBinding.toolbar.menu.findItem(R.id.action_finish).isVisible = false
        viewBinding.toolbar.menu.findItem(R.id.action_finish).setOnMenuItemClickListener {
            finishTest()
            return@setOnMenuItemClickListener true
        }
    }

    private fun configureButtons() {
        viewBinding.nextButton.setOnClickListener { onNextButtonClicked() }
        viewBinding.favoriteButton.setOnClickListener { onFavoriteButtonClicked() }
    }

    private fun fetchQuestionsAndRender() {
        // Scoped to the view lifecycle, so loading is cancelled if the view is destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            showProgress()
            // Ticket state is set and exam questions are updated before the fetch; only the
            // fetched list is returned to the main thread.
            val questions = withContext(Dispatchers.IO) {
                viewModel.setTicketCurrentState()
                viewModel.updateExamQuestions()
                viewModel.fetchQuestions()
            }
            // An empty result shows a type-specific message and returns before adapters, timer or
            // answer observation are set up.
            if (questions.isEmpty()) {
                showEmptyQuestionsField()
                hideProgress()
                return@launch
            }
            viewModel.prepareWrapperList(questions)
            // Chips are built before the pager because page selection callbacks read
            // numbersAdapter.
            configureQuestionNumbers(questions)
            configureTestPager(questions)
            showMenuFinishButton()
            showButtonsLayout()

            // Fresh or completed tickets start at the first question, one in progress resumes at
            // the first unanswered one, and other states leave the pager where it is.
            when (viewModel.ticketState) {
                TicketState.TODO, TicketState.DONE -> changePageTo(0)
                TicketState.IN_PROGRESS -> scrollToNonAnsweredQuestion()
                else -> {}
            }

            if (viewModel.isExamInProgress()) {
                startExamTimer()
            }

            hideProgress()
            // Kept last because collect suspends this coroutine for as long as answerState keeps
            // emitting, so a step placed after it would wait.
            observeViewModel()
        }
    }

    private fun showEmptyQuestionsField() {
        viewBinding.run {
            listOf(questionNumbersList, viewPager, buttonsLayout).forEach { it.isGone = true }
            emptyQuestionsField.run {
                text = when (testType) {
                    TestType.TICKET, TestType.EXAM -> localization.testNoQuestions
                    TestType.MISTAKE -> localization.testNoMistakeQuestions
                    TestType.FAVORITE -> localization.testNoFavoriteQuestions
                }
                isVisible = true
            }
        }
    }

    private fun configureQuestionNumbers(questions: List<QuestionModel>) {
        viewBinding.questionNumbersList.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        // Each chip gets its list index, matching the pager position of the same question.
        val numberModels = questions.mapIndexed { i, model -> model.toNumberModel(i) }
        _numbersAdapter = QuestionNumberAdapter(numberModels, ::onNumberClicked)
        viewBinding.questionNumbersList.adapter = numbersAdapter
    }

    private fun configureTestPager(questions: List<QuestionModel>) {
        // Pages are keyed only by question id, with this fragment as the adapter host.
        _pagerAdapter = TestPagerAdapter(this, questions.map { it.id })
        viewBinding.viewPager.run {
            adapter = pagerAdapter
            registerOnPageChangeCallback(pageChangeCallback)
        }
    }

    private fun showButtonsLayout() {
        viewBinding.buttonsLayout.isVisible = true
    }

    private fun scrollToNonAnsweredQuestion() {
        // Example: answers [CORRECT, NONE, NONE] go to page 1; when none are NONE the pager goes
        // to the last page.
        val firstUnanswered =
            numbersAdapter.numbers.firstOrNull { it.answerCorrectnessType == AnswerCorrectnessType.NONE }
        changePageTo(firstUnanswered?.run { numbersAdapter.numbers.indexOf(firstUnanswered) }
            ?: numbersAdapter.numbers.lastIndex)
    }

    /**
     * Each emission finds the chip by question id, stores its correctness and redraws only that
     * chip; an unknown id changes no chip, but the finish action is still re-evaluated.
     */
    private suspend fun observeViewModel() {
        viewModel.answerState.collect { answer ->
            numbersAdapter.numbers.firstOrNull { it.questionId == answer.questionId }
                ?.let { numberModel ->
                    val index = numbersAdapter.numbers.indexOf(numberModel)
                    numberModel.answerCorrectnessType = answer.type
                    numbersAdapter.notifyItemChanged(index)
                }
            showMenuFinishButton()
        }
    }

    private fun showMenuFinishButton() {
        viewBinding.toolbar.menu.findItem(R.id.action_finish).isVisible = isAllQuestionsAnswered
    }

    private fun startExamTimer() {
        viewBinding.examTimerField.isVisible = true
        // Counts down 2,400,000 ms (40 minutes) with a tick every 1,000 ms, each tick writing the
        // remainder as mm:ss, e.g. 125,000 ms shows 02:05; reaching zero finishes the test as if
        // finish were tapped.
        examTimer = object : CountDownTimer(2400000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                viewBinding.examTimerField.text = millisUntilFinished.toStringTime()
            }

            override fun onFinish() {
                finishTest()
            }
        }.start()
    }

    private fun stopExamTimer() {
        // With no timer started, for example outside an exam, only the null assignment has an
        // effect.
        examTimer?.cancel()
        examTimer = null
    }

    private fun changePageTo(index: Int) {
        // Jumps without animation; a new position still fires onPageSelected and therefore
        // onPageChanged.
        viewBinding.viewPager.setCurrentItem(index, false)
    }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            onPageChanged(position)
        }
    }

    /**
     * Keeps at most one chip selected: the old one is cleared and the new one marked, redrawing
     * both. Example: moving from page 2 to 5 redraws chips 2 and 5, scrolls the strip to 5 and
     * refreshes the star and the next button.
     */
    private fun onPageChanged(position: Int) {
        numbersAdapter.numbers.firstOrNull { it.isSelected }?.let {
            val index = numbersAdapter.numbers.indexOf(it)
            it.isSelected = false
            numbersAdapter.notifyItemChanged(index)
        }
        numbersAdapter.numbers[position].isSelected = true
        numbersAdapter.notifyItemChanged(position)
        viewBinding.questionNumbersList.scrollToPosition(position)
        updateFavoriteButtonState()
        updateNextButtonState(position)
    }

    private fun updateFavoriteButtonState() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The id is captured before switching threads, so the star reflects the page that
            // triggered this check; the tag records the result for onFavoriteButtonClicked.
            val questionId = currentQuestionId
            val exist = withContext(Dispatchers.IO) {
                viewModel.checkFavoriteQuestionForExist(questionId)
            }
            if (exist) {
                viewBinding.favoriteButton.tag = FAVORITE
                viewBinding.favoriteButton.setImageResource(R.drawable.ic_star)
                viewBinding.favoriteButton.setTint(
                    ContextCompat.getColor(requireContext(), R.color.main)
                )
            } else {
                viewBinding.favoriteButton.tag = NOT_FAVORITE
                viewBinding.favoriteButton.setImageResource(R.drawable.ic_star_outline)
                viewBinding.favoriteButton.setTint(
                    ContextCompat.getColor(requireContext(), R.color.gray_1)
                )
            }
        }
    }

    private fun updateNextButtonState(currentPosition: Int) {
        // Only the last page gets FINISH. An untagged button counts as CONTINUE, so the icon
        // changes and the layout shakes only when the state actually flips.
        val state = if (currentPosition == numbersAdapter.numbers.lastIndex) FINISH else CONTINUE
        if (state == (viewBinding.nextButton.tag as? Int ?: CONTINUE)) return

        viewBinding.nextButton.tag = state
        viewBinding.nextButton.setImageResource(if (state == CONTINUE) R.drawable.ic_next else R.drawable.ic_done)
        if (state == FINISH) viewBinding.nextButtonLayout.shake()
    }

    private fun onFavoriteButtonClicked() {
        // An untagged button counts as not favorite, so the first tap adds the question.
        if (viewBinding.favoriteButton.tag == FAVORITE) {
            uncheckFavorite()
        } else {
            checkFavorite()
        }
    }

    private fun onNextButtonClicked() {
        // On the last page finish first jumps to the first unanswered question, e.g. index 3, and
        // only finishes once none remain; elsewhere it advances one page.
        if (viewBinding.nextButton.tag == FINISH) {
            val firstUnanswered =
                numbersAdapter.numbers.firstOrNull { it.answerCorrectnessType == AnswerCorrectnessType.NONE }
            firstUnanswered?.let { changePageTo(numbersAdapter.numbers.indexOf(firstUnanswered)) } ?: finishTest()
        } else changePageTo(viewBinding.viewPager.currentItem + 1)
    }

    private fun finishTest() {
        // Navigation to the result screen waits for the answered count and ticket state to be
        // saved on the IO dispatcher.
        viewLifecycleOwner.lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                viewModel.updateAnsweredQuantityAndState()
            }
            testMediator.openTestResultFragment(findNavController(), ticketId, testType)
        }
    }

    /**
     * Given to QuestionNumberAdapter as the chip click handler; chip position equals page
     * position.
     */
    internal fun onNumberClicked(position: Int) {
        changePageTo(position)
    }

    private fun checkFavorite() {
        // The star flips at once; the stored favorite changes afterwards in the fragment's
        // lifecycleScope, which outlives the view.
        viewBinding.favoriteButton.tag = FAVORITE
        viewBinding.favoriteButton.setImageResource(R.drawable.ic_star)
        viewBinding.favoriteButton.setTint(ContextCompat.getColor(requireContext(), R.color.main))
        lifecycleScope.launch {
            viewModel.addFavoriteQuestion(currentQuestionId)
        }
    }

    private fun uncheckFavorite() {
        // Mirror of checkFavorite: icon and tag change first, then the question is removed from
        // favorites.
        viewBinding.favoriteButton.tag = NOT_FAVORITE
        viewBinding.favoriteButton.setImageResource(R.drawable.ic_star_outline)
        viewBinding.favoriteButton.setTint(ContextCompat.getColor(requireContext(), R.color.gray_1))
        lifecycleScope.launch {
            viewModel.removeFavoriteQuestion(currentQuestionId)
        }
    }

    private fun showProgress() {
        viewBinding.progressBar.isVisible = true
    }

    private fun hideProgress() {
        viewBinding.progressBar.isVisible = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The timer goes first so no tick writes into a cleared binding; the pager callback and
        // player listener are detached and the player released before references are nulled, and
        // the binding is cleared last because the earlier steps read it.
        stopExamTimer()
        viewBinding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        videoPlayer.removeListener(videoPlayerListener)
        videoPlayer.release()
        _videoPlayer = null
        _numbersAdapter = null
        _pagerAdapter = null
        _viewBinding = null
    }

    // Formats milliseconds as mm:ss
    private fun Long.toStringTime(): String = String.format(
        "%02d:%02d",
        TimeUnit.MILLISECONDS.toMinutes(this) % TimeUnit.HOURS.toMinutes(1),
        TimeUnit.MILLISECONDS.toSeconds(this) % TimeUnit.MINUTES.toSeconds(1)
    )

    /**
     * Tag values for favoriteButton and for nextButton; the two pairs reuse the same numbers but
     * are only compared on their own button.
     */
    companion object {
        private const val NOT_FAVORITE = 0
        private const val FAVORITE = 1
        private const val CONTINUE = 0
        private const val FINISH = 1
    }

    /**
     * Null until videoPlayer is first read and again after onDestroyView.
     */
    private var _videoPlayer: ExoPlayer? = null
    /**
     * Created on first access, which is the addListener call in onViewCreated, and dropped with the
     * view, so a recreated view gets a new player. Playback starts as soon as media is ready, and
     * each item pauses at its end instead of repeating.
     */
    val videoPlayer: ExoPlayer
        get() = _videoPlayer ?: ExoPlayer.Builder(requireContext()).setMediaSourceFactory(
            DefaultMediaSourceFactory(DefaultDataSource.Factory(requireContext()))
        ).setRenderersFactory(
            DefaultRenderersFactory(requireContext()).setEnableDecoderFallback(
                true
            )
        ).setPauseAtEndOfMediaItems(true)
            .build().apply {
                repeatMode = Player.REPEAT_MODE_OFF
                playWhenReady = true
            }.also { _videoPlayer = it }
    /**
     * Each playback error is sent as a load_video_error event with its code, code name and
     * messages; a failure while building or sending the event is only printed, not rethrown.
     */
    private val videoPlayerListener = object : Player.Listener{
        override fun onPlayerError(error: PlaybackException) {
            runCatching {
                analyticsKit.logEvent("load_video_error", JSONObject().apply {
                    put("errorCode", error.errorCode)
                    put("errorCodeName", error.errorCodeName)
                    put("message", error.message)
                    put("localizedMessage", error.localizedMessage)
                })
            }.onFailure { it.printStackTrace() }
        }
    }
}
