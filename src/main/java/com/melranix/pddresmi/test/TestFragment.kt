/*
 * Shows one test question inside a pager page, taking the question from the parent
 * TestPagerFragment's view model and using the video player that the parent holds. The view is set
 * up in onViewCreated: either a video or an image area, then the question text and an answers
 * list. Media is attached in onResume and detached in onPause. Each answer tap updates the rows'
 * correctness marks locally. It then tells the view model, with the persistence call run on the IO
 * dispatcher. The parent must be a TestPagerFragment and the activity a MainWithFacade, or the
 * casts throw.
 */
package com.melranix.pddresmi.test

import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.datasource.RawResourceDataSource
import androidx.media3.ui.PlayerView
import com.melranix.pddresmi.common.unsafeLazy
import com.melranix.pddresmi.core.AppLanguage
import com.melranix.pddresmi.core.TestType
import com.melranix.pddresmi.core.analytics.AnalyticsKit
import com.melranix.pddresmi.core.di.facade.MainWithFacade
import com.melranix.pddresmi.core.models.AnimationType
import com.melranix.pddresmi.core.models.AnswerCorrectnessType
import com.melranix.pddresmi.core.models.ContentType
import com.melranix.pddresmi.core.models.QuestionModel
import com.melranix.pddresmi.test.adapter.AnswersAdapter
import com.melranix.pddresmi.test.databinding.FragmentTestBinding
import com.melranix.pddresmi.test.di.TestComponent
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class TestFragment : Fragment() {

    /**
     * Computed once on first access from the arguments set by newInstance; Bundle.getInt returns 0
     * when the key is absent.
     */
    private val questionId by unsafeLazy { requireArguments().getInt(ARG_QUESTION_ID) }
    /**
     * Re-cast on every access, so it throws if the fragment is not hosted by a TestPagerFragment.
     */
    private val viewModel get() = (parentFragment as TestPagerFragment).viewModel
    private val player get() = (parentFragment as TestPagerFragment).videoPlayer
    /**
     * Null when the view model has no question for this id, in which case only the empty message
     * is shown.
     */
    private var questionWrapper: QuestionModelWrapper? = null

    private var _viewBinding: FragmentTestBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val viewBinding: FragmentTestBinding get() = _viewBinding!!

    private var _answersAdapter: AnswersAdapter? = null
    /**
     * Assigned only in renderQuestionAndAnswers, so it exists only when a question was found and
     * answer clicks can happen.
     */
    private val answersAdapter: AnswersAdapter get() = _answersAdapter!!

    @Inject
    lateinit var localization: TestLocalization

    @Inject
    lateinit var appLanguage: AppLanguage

    @Inject
    lateinit var analyticsKit: AnalyticsKit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before any view callback, so the lateinit fields are ready by
        // onViewCreated.
        TestComponent.create((requireActivity() as MainWithFacade).facade).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _viewBinding = FragmentTestBinding.inflate(inflater)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        questionWrapper = viewModel.fetchQuestion(questionId)
        // The text is always set, but it is visible only when no question came back.
        viewBinding.emptyTextField.text = localization.testFavoriteQuestionRemoved
        viewBinding.emptyTextField.isVisible = questionWrapper == null
        // A content type other than Video or Image leaves the media views as inflated but still
        // renders the question and answers.
        questionWrapper?.questionModel?.let { questionModel ->
            when (questionModel.contentType) {
                ContentType.Video -> {
                    renderVideoPlayer()
                }

                ContentType.Image -> {
                    renderImage()
                }

                else -> {}
            }
            renderQuestionAndAnswers(questionModel)
        }
    }

    override fun onResume() {
        super.onResume()
        loadContent()
    }

    override fun onPause() {
        super.onPause()
        // Detaching here means the shared player and Glide never keep writing into this page's
        // views after it leaves the resumed state.
        releaseContent()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _answersAdapter = null
        // The Glide listener reads _viewBinding with ?. because an image load can finish after
        // this point.
        _viewBinding = null
    }

    private fun renderVideoPlayer() {
        viewBinding.imageView.isVisible = false
        viewBinding.imageProgressBar.isVisible = false
        viewBinding.videoPlayer.isVisible = true
        viewBinding.repeatButton.isVisible = true
        viewBinding.videoPlayer.setShowBuffering(PlayerView.SHOW_BUFFERING_ALWAYS)
        viewBinding.repeatButton.setOnClickListener {
            repeatPlayer()
        }
    }

    private fun repeatPlayer() {
        // Seeks within the current media item only, so after showAnswerContent moves to the next
        // item, repeat replays that item.
        player.seekTo(0)
        player.play()
    }

    private fun renderImage() {
        viewBinding.videoPlayer.isVisible = false
        viewBinding.repeatButton.isVisible = false
        viewBinding.imageView.isVisible = true
    }

    private fun loadContent() {
        // Picks the media source by content and animation type: bundled raw clips for NO_PICTURE
        // and MEDICAL, remote URL lists for the two answer variants, and a remote URL or bundled
        // drawable for images. Other combinations load nothing.
        questionWrapper?.questionModel?.let { questionModel ->
            when (questionModel.contentType) {
                ContentType.Video -> {
                    when (questionModel.animationType) {
                        AnimationType.NO_PICTURE -> setVideo(RawResourceDataSource.buildRawResourceUri(R.raw.no_picture))
                        AnimationType.MEDICAL -> setVideo(RawResourceDataSource.buildRawResourceUri(R.raw.medical))
                        AnimationType.WITH_ANSWER, AnimationType.WITHOUT_ANSWER -> {
                            // The list may hold several clips; showAnswerContent later advances to
                            // the next one if it exists.
                            loadVideo(urls = questionModel.getVideoUrls(viewModel.testType, viewModel.ticketState))
                        }

                        else -> {}
                    }
                }

                ContentType.Image -> {
                    when (questionModel.animationType) {
                        AnimationType.WITH_ANSWER -> loadImage(questionModel.getImageUrl())
                        AnimationType.WITHOUT_ANSWER -> setImage(questionModel.id)
                        else -> {}
                    }
                }

                else -> {}
            }
        }
    }

    private fun releaseContent() {
        // Clearing the playlist stops playback for this page before another page sets its own
        // items.
        player.clearMediaItems()
        viewBinding.videoPlayer.player = null
        Glide.with(this).clear(viewBinding.imageView)
    }

    private fun loadVideo(urls: List<String>) {
        viewBinding.videoPlayer.player = player
        // setMediaItems replaces any playlist left by a previous page.
        player.setMediaItems(urls.map { MediaItem.fromUri(it) })
        player.prepare()
        player.play()
    }

    private fun setVideo(uri: Uri) {
        viewBinding.videoPlayer.player = player
        player.setMediaItem(MediaItem.fromUri(uri))
        player.prepare()
        player.play()
    }

    private fun loadImage(url: String) {
        viewBinding.imageProgressBar.isVisible = true
        // The 10000 ms timeout bounds the network load. Both listener methods return false, so
        // Glide still applies its normal result to the target.
        Glide.with(this).load(url).apply(RequestOptions().timeout(10000)).listener(
            object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // Logging failures are only printed, so an analytics error cannot break the
                    // failure path.
                    runCatching {
                        analyticsKit.logEvent(
                            "load_image_error",
                            JSONObject()
                                .put("message", e?.message)
                                .put("localizedMessage", e?.localizedMessage)
                        )
                    }.onFailure {
                        it.printStackTrace()
                    }
                    // The spinner is hidden on both failure and success.
                    _viewBinding?.imageProgressBar?.isVisible = false
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    _viewBinding?.imageProgressBar?.isVisible = false
                    return false
                }
            }
        ).into(viewBinding.imageView)
    }

    // Bundled images are named "without_<question id>" in drawables.
    private fun setImage(id: Int) {
        // getIdentifier returns 0 when no drawable with that name exists.
        Glide.with(this)
            .load(resources.getIdentifier("without_$id", "drawable", requireContext().packageName))
            .into(viewBinding.imageView)
    }

    private fun showAnswerContent() {
        questionWrapper?.questionModel?.let { questionModel ->
            if (questionModel.animationType == AnimationType.WITH_ANSWER) {
                when (questionModel.contentType) {
                    ContentType.Video -> {
                        // Without a next item nothing changes, and the current clip keeps its
                        // state.
                        if (player.hasNextMediaItem()) {
                            player.seekToNextMediaItem()
                            player.play()
                        }
                    }

                    // Replaces the question image with the answer image through the same spinner
                    // and listener path.
                    ContentType.Image -> loadImage(questionModel.animationAnswerUrl)
                    else -> {}
                }
            }
        }
    }

    private fun renderQuestionAndAnswers(questionModel: QuestionModel) {
        viewBinding.questionField.text = appLanguage.getQuestion(questionModel)

        val answerDesc = appLanguage.getAnswerDesc(questionModel)
        // The localized wrapper is applied only to non-empty text, so an empty description stays
        // empty and the card stays hidden.
        val answerDescFormatted = if (answerDesc.isNotEmpty()) localization.getAnswerDescription(answerDesc) else answerDesc
        viewBinding.answerDescTextView.text = answerDescFormatted
        // Shown up front only if isQuestionAnswered() reports true; otherwise it appears after a
        // tap outside exam mode.
        viewBinding.answerDescCardView.isVisible = questionModel.isQuestionAnswered() && answerDescFormatted.isNotEmpty()

        // A new adapter is built each time the view is created, over the same answer objects from
        // the model, so their type marks carry over.
        _answersAdapter = AnswersAdapter(
            answers = questionModel.answers,
            appLanguage = appLanguage,
            onItemClicked = { answerModel, position -> onAnswerItemClicked(answerModel, position) }
        )
        viewBinding.answersList.adapter = answersAdapter
    }

    private fun onAnswerItemClicked(answer: QuestionModel.Answer, position: Int) {
        // Ignore clicks once the correct answer has been revealed.
        val answered = answersAdapter.answers.firstOrNull {
            // In exam mode this handler only sets USER_CHOICE, never CORRECT, so exam answers can
            // keep being changed.
            it.type == AnswerCorrectnessType.CORRECT
        }
        if (answered != null) {
            return
        }
        // Exam mode keeps one tentative choice. For example, tapping answer 1 and then answer 3
        // resets answer 1 to NONE and marks answer 3 as USER_CHOICE, redrawing both rows.
        if (viewModel.testType == TestType.EXAM) {
            val selectedAnswer = answersAdapter.answers.firstOrNull {
                it.type == AnswerCorrectnessType.USER_CHOICE
            }
            selectedAnswer?.let {
                val selectedAnswerIndex = answersAdapter.answers.indexOf(selectedAnswer)
                it.type = AnswerCorrectnessType.NONE
                answersAdapter.notifyItemChanged(selectedAnswerIndex)
            }
            answer.type = AnswerCorrectnessType.USER_CHOICE
            answersAdapter.notifyItemChanged(position)
        } else {
            // Outside exam mode, a tap reveals the answer media and the description card at once.
            showAnswerContent()
            // Uses the text already set in renderQuestionAndAnswers, so an empty description keeps
            // the card hidden.
            viewBinding.answerDescCardView.isVisible = viewBinding.answerDescTextView.text.toString().isNotEmpty()
            // For a wrong pick, both rows change. If the correct answer is at index 2 and the user
            // taps index 0, row 2 becomes CORRECT and row 0 INCORRECT, and the CORRECT mark makes
            // later taps return early.
            if (!answer.correct) {
                val correctAnswer = answersAdapter.answers.firstOrNull { it.correct }
                correctAnswer?.let {
                    val correctAnswerIndex = answersAdapter.answers.indexOf(correctAnswer)
                    it.type = AnswerCorrectnessType.CORRECT
                    answersAdapter.notifyItemChanged(correctAnswerIndex)
                }
                answer.type = AnswerCorrectnessType.INCORRECT
                answersAdapter.notifyItemChanged(position)
            } else {
                answer.type = AnswerCorrectnessType.CORRECT
                answersAdapter.notifyItemChanged(position)
            }
        }
        // Runs in lifecycleScope, so it is cancelled with the fragment. The first call stays on
        // the main thread, and the update runs on IO after it returns.
        lifecycleScope.launch {
            viewModel.onAnswerItemClicked(answer)
            withContext(Dispatchers.IO) {
                viewModel.updateAnswerAndTicketResult(answer)
            }
        }
    }

    companion object {

        private const val ARG_QUESTION_ID = "question_id"

        /**
         * The id goes into the arguments so it is restored when the system recreates the fragment.
         */
        fun newInstance(id: Int): TestFragment =
            TestFragment().apply {
                arguments = bundleOf(ARG_QUESTION_ID to id)
            }
    }
}
