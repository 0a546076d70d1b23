/*
 * Shows the autodrom lessons screen with localized texts, a Telegram card and a one-lesson video
 * player. Dependencies are injected in onCreate from the host's facade; onViewCreated then wires
 * the toolbar, texts, clicks and finally the player. The ExoPlayer lives for one view: the shared
 * playerPausedOnStart flag lets it be paused once, at its first ready state, and it is released
 * together with the binding in onDestroyView.
 */
package com.melranix.pddresmi.cards.autodrom

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.ui.PlayerView
import androidx.navigation.fragment.findNavController
import com.melranix.pddresmi.cards.R
import com.melranix.pddresmi.cards.databinding.FragmentAutodromLessonsBinding
import com.melranix.pddresmi.cards.di.CardsComponent
import com.melranix.pddresmi.core.RemoteConfig
import com.melranix.pddresmi.core.analytics.AnalyticsKit
import com.melranix.pddresmi.core.di.facade.MainWithFacade
import com.melranix.pddresmi.core.mediators.AutodromLessonsMediator
import com.melranix.pddresmi.core.replaceToUrl
import com.melranix.pddresmi.core.storage.Prefs
import javax.inject.Inject

class AutodromLessonsFragment : Fragment() {

    private var _viewBinding: FragmentAutodromLessonsBinding? = null
    /**
     * Non-null view of the binding, usable only between onCreateView and onDestroyView; any access
     * outside that window throws because the backing field is null.
     */
    private val viewBinding get() = _viewBinding!!

    @Inject lateinit var localization: AutodromLessonsLocalization
    @Inject lateinit var analyticsKit: AnalyticsKit
    @Inject lateinit var autodromLessonsMediator: AutodromLessonsMediator
    @Inject lateinit var prefs: Prefs

    private var player: ExoPlayer? = null
    /**
     * Set by the listener after its one pause and cleared in onDestroyView, so a recreated view
     * pauses its new player once again.
     */
    private var playerPausedOnStart = false

    // Pauses the video once, the first time it becomes ready, so it doesn't start on its own
    private val playbackStateListener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            if (playbackState == Player.STATE_READY && !playerPausedOnStart) {
                player?.pause()
                playerPausedOnStart = true
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host must implement MainWithFacade or this cast throws; injection runs here so every
        // lateinit field is set before onViewCreated reads them.
        val host = requireActivity() as MainWithFacade
        val cardsComponent = CardsComponent.create(host.facade)
        cardsComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _viewBinding = FragmentAutodromLessonsBinding.inflate(inflater)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsKit.logEvent("autodrom_lessons_opened")
        setToolbar()
        setText()
        setClickActions()
        setupPlayer()
    }

    private fun setToolbar() {
        viewBinding.toolbar.title = localization.title
        viewBinding.toolbar.navigationIcon =
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_back)
        viewBinding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
    }

    private fun setText() {
        viewBinding.descriptionTextView.text = localization.description
        viewBinding.telegramTextView.text = localization.telegramButtonText
    }

    private fun setClickActions() {
        viewBinding.telegramCardLayout.setOnClickListener {
            // The when has no else: without full version and with shouldSpi false, a tap does
            // nothing.
            when {
                prefs.isFullVersionActivated -> openTelegram()
                RemoteConfig.shouldSpi -> {
                    analyticsKit.logEvent("autodrom_lessons_show_payment_dialog")
                    autodromLessonsMediator.openPaymentDialogFragment(findNavController())
                }
            }
        }
    }

    private fun openTelegram() {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(RemoteConfig.autodromTelegramUrl)))
        } catch (_: Exception) {
            Toast.makeText(
                requireContext(),
                localization.telegramNotInstalled,
                Toast.LENGTH_LONG
            ).show()
        }
    }

    private fun setupPlayer() {
        player = ExoPlayer.Builder(requireContext())
            .setMediaSourceFactory(DefaultMediaSourceFactory(DefaultDataSource.Factory(requireContext())))
            .setRenderersFactory(
                DefaultRenderersFactory(requireContext())
                    .setEnableDecoderFallback(true)
            )
            .build()

        // The lesson address is built from LESSON_URL and the remote replaceUrl value through
        // replaceToUrl before it becomes the media item.
        player?.setMediaItem(MediaItem.fromUri(LESSON_URL.replaceToUrl(RemoteConfig.replaceUrl)))
        player?.prepare()
        // Playback is requested so loading begins at once; the listener added next stops it at the
        // first STATE_READY, leaving the video loaded but paused.
        player?.playWhenReady = true
        player?.addListener(playbackStateListener)
        viewBinding.videoPlayer.setShowBuffering(PlayerView.SHOW_BUFFERING_ALWAYS)
        viewBinding.videoPlayer.player = player
    }

    override fun onPause() {
        super.onPause()
        // Nothing resumes the player later, so after the screen returns the user has to press play
        // again.
        player?.pause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        player?.removeListener(playbackStateListener)
        player?.release()
        // Release frees the player's resources; nulling the field turns later player?.pause()
        // calls in the listener or onPause into no-ops.
        player = null
        playerPausedOnStart = false
        _viewBinding = null
    }

    companion object {
        private const val LESSON_URL =
            "https://media.example/lessons/autodrom_1.mp4"
    }
}
