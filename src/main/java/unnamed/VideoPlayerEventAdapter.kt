package unnamed

import android.os.Handler
import com.google.android.exoplayer2.metadata.Metadata
import com.zomato.driver.zriderob.ui.videoassist.OBVideoFragment
import com.zomato.ui.atomiclib.atom.ZIconFontTextView

/**
 * Only playback-state changes and errors are acted on; every other player callback is empty.
 */
class VideoPlayerEventAdapter(val fragment: OBVideoFragment) : ItemListenerHost.ItemActionListener {

    override fun onIsLoadingChanged(isLoading: Boolean) {}

    override fun onMediaItemTransition(mediaItem: PlayerMediaItem?, reason: Int) {}

    override fun onTrackSelectionParametersChanged(parameters: TrackSelectionSettings) {}

    override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {}

    override fun onIsPlayingChanged(isPlaying: Boolean) {}

    override fun onRepeatModeChanged(repeatMode: Int) {}

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {}

    override fun onEvents(player: ItemListenerHost, events: ItemListenerHost.Events) {}

    override fun onTimelineChanged(timeline: PlayerTimeline, reason: Int) {}

    override fun onMediaMetadataChanged(mediaMetadata: MediaMetadataInfo) {}

    override fun onVolumeChanged(volume: Float) {}

    override fun onPlayerErrorChanged(error: ActionEvent?) {}

    override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {}

    override fun onVideoSizeChanged(videoSize: VideoSizeInfo) {}

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackSpeedParams) {}

    override fun onRenderedFirstFrame() {}

    override fun onPlaybackSuppressionReasonChanged(reason: Int) {}

    override fun onAvailableCommandsChanged(commands: ItemListenerHost.Commands) {}

    override fun onPositionDiscontinuity(reason: Int) {}

    override fun onPositionChanged(
        reason: Int,
        oldPosition: ItemListenerHost.PlaybackPosition,
        newPosition: ItemListenerHost.PlaybackPosition
    ) {}

    override fun onCues(cues: List<SubtitleCue>) {}

    override fun onMetadata(metadata: Metadata) {}

    /**
     * Codes 1 to 4 match the tracked names idle, buffering, ready and ended. Any other code is
     * tracked as unknown.
     */
    override fun onPlaybackStateChanged(playbackState: Int) {
        if (playbackState != 1) {
            if (playbackState != 2) {
                if (playbackState != 3) {
                    if (playbackState != 4) {
                        fragment.adapter.trackPlayerState("STATE_UNKNOWN")
                        fragment.binding.playerView.u()
                        return
                    }
                    // On end, progress updates stop, the controller is turned off, and the replay
                    // icon is shown and tinted.
                    fragment.binding.playerView.u()
                    fragment.adapter.trackPlayerState("STATE_ENDED")
                    fragment.stopVideoProgress()
                    SnippetViewUtils.showView(fragment.binding.replayIcon)
                    fragment.binding.playerView.setUseController(false)
                    val replayIcon: ZIconFontTextView = fragment.binding.replayIcon
                    fragment.tintIcon(replayIcon)
                    return
                }
                // A ready event that arrives while the fragment is not ready is dropped, with no
                // tracking and no playback start.
                if (!fragment.isReady()) {
                    return
                }
                fragment.adapter.trackPlayerState("STATE_READY")
                fragment.resetPlayerState()
                SnippetViewUtils.hideView(fragment.binding.replayIcon)
                val player = fragment.videoPlayer
                if (player != null) {
                    player.setPlayWhenReady(true)
                }
                fragment.updatePlayIcon(true)
                // All pending handler work is cleared first, so only one progress ticker is
                // queued. Its first run comes after 1000 ms.
                val mainHandlerDelegate = fragment.mainHandlerDelegate
                (mainHandlerDelegate.value as Handler).removeCallbacksAndMessages(null)
                (mainHandlerDelegate.value as Handler).postDelayed(fragment.progressTicker, 1000L)
                fragment.onVideoReady()
                return
            }
            fragment.adapter.trackPlayerState("STATE_BUFFERING")
            fragment.showBuffering()
            return
        }
        // Idle is only tracked; the view is left as it is.
        fragment.adapter.trackPlayerState("STATE_IDLE")
    }

    override fun onCueGroupChanged(cueGroup: SubtitleCueGroup) {}

    override fun onTracksChanged(tracks: PlayerTracks) {}

    override fun onSurfaceSizeChanged(width: Int, height: Int) {}

    override fun onLoadingChanged(isLoading: Boolean) {}

    override fun onPlayerError(error: ActionEvent) {
        val tracker = fragment.adapter
        val message = error.message
        val analyticsEventType = AnalyticsEventType.VIDEO_PLAYER_STATE
        val errorCode = error.errorCode
        // The error code is sent as a string, along with the message, under event_type "error".
        val pairs = arrayOf(
            Pair("event_type", "error"),
            Pair("event_value", message),
            Pair("error_code", errorCode.toString())
        )
        tracker.trackEvent(analyticsEventType, MapUtils.toMap(*pairs))
        // Besides the analytics event, the same error is also reported with the page name.
        AppEventTracker.reportCrashWithDefaults("video_player_error", errorCode, null, tracker.pageName, 52)
    }

    override fun onPlayWhenReadyChanged(reason: Int, playWhenReady: Boolean) {}
}
