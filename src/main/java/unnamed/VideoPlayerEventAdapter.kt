/*
 * Forwards ExoPlayer events to an OBVideoFragment and acts only on playback-state changes and
 * player errors; the other Player.Listener and AnalyticsListener callbacks have empty bodies. Each
 * state change is logged through the fragment's videoPageTracker. State changes also drive the
 * fragment's progress view, replay icon, controller and progress ticker. Errors are sent both as
 * an analytics event and as a crash report.
 */
package unnamed

import android.os.Handler
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.text.Cue
import com.google.android.exoplayer2.text.CueGroup
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters
import com.google.android.exoplayer2.video.VideoSize
import com.zomato.driver.zriderob.ui.videoassist.OBVideoFragment
import com.zomato.ui.atomiclib.atom.ZIconFontTextView

class VideoPlayerEventAdapter(val fragment: OBVideoFragment) : Player.Listener, AnalyticsListener {

    override fun onIsLoadingChanged(isLoading: Boolean) {}

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {}

    override fun onTrackSelectionParametersChanged(parameters: TrackSelectionParameters) {}

    override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {}

    override fun onIsPlayingChanged(isPlaying: Boolean) {}

    override fun onRepeatModeChanged(repeatMode: Int) {}

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {}

    override fun onEvents(player: Player, events: Player.Events) {}

    override fun onTimelineChanged(timeline: Timeline, reason: Int) {}

    override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {}

    override fun onVolumeChanged(volume: Float) {}

    override fun onPlayerErrorChanged(error: PlaybackException?) {}

    override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {}

    override fun onVideoSizeChanged(videoSize: VideoSize) {}

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {}

    override fun onRenderedFirstFrame() {}

    override fun onPlaybackSuppressionReasonChanged(reason: Int) {}

    override fun onAvailableCommandsChanged(commands: Player.Commands) {}

    override fun onPositionDiscontinuity(reason: Int) {}

    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int
    ) {}

    override fun onCues(cues: List<Cue>) {}

    override fun onMetadata(metadata: Metadata) {}

    /**
     * The nested checks match ExoPlayer's Player.STATE_IDLE (1), STATE_BUFFERING (2), STATE_READY
     * (3) and STATE_ENDED (4). Any other value is logged as STATE_UNKNOWN and only hides the
     * controller.
     */
    override fun onPlaybackStateChanged(playbackState: Int) {
        if (playbackState != 1) {
            if (playbackState != 2) {
                if (playbackState != 3) {
                    if (playbackState != 4) {
                        fragment.videoPageTracker.trackPlayerState("STATE_UNKNOWN")
                        fragment.binding.playerViewFullscreen.hideController()
                        return
                    }
                    // When playback ends, the controller is hidden and disabled and progress
                    // updates stop, which leaves the replay icon as the visible control until the
                    // next READY hides it.
                    fragment.binding.playerViewFullscreen.hideController()
                    fragment.videoPageTracker.trackPlayerState("STATE_ENDED")
                    fragment.stopVideoProgress()
                    SnippetViewUtils.showView(fragment.binding.replayIcon)
                    fragment.binding.playerViewFullscreen.setUseController(false)
                    val replayIcon: ZIconFontTextView = fragment.binding.replayIcon
                    fragment.applyIconBackground(replayIcon)
                    return
                }
                // While the fragment reports it is not ready, READY is ignored entirely, and not
                // even tracked.
                if (!fragment.isReady()) {
                    return
                }
                fragment.videoPageTracker.trackPlayerState("STATE_READY")
                fragment.hideProgressView()
                SnippetViewUtils.hideView(fragment.binding.replayIcon)
                val player = fragment.videoPlayer
                if (player != null) {
                    // Sets play-when-ready on every READY, so playback starts or resumes; a null
                    // player skips only this step.
                    player.setPlayWhenReady(true)
                }
                fragment.updatePlayIcon(true)
                val mainHandler: Handler = fragment.mainHandler
                // Clearing every pending callback on the handler first keeps a single
                // progressTicker queued, so repeated READY events do not stack ticks; the first
                // tick runs one second later.
                mainHandler.removeCallbacksAndMessages(null)
                mainHandler.postDelayed(fragment.progressTicker, 1000L)
                fragment.onVideoReady()
                return
            }
            // The progress view shown here is hidden again on the next READY.
            fragment.videoPageTracker.trackPlayerState("STATE_BUFFERING")
            fragment.showProgressView()
            return
        }
        // Idle is only tracked, and the views are left as they are.
        fragment.videoPageTracker.trackPlayerState("STATE_IDLE")
    }

    override fun onCues(cueGroup: CueGroup) {}

    override fun onTracksChanged(tracks: Tracks) {}

    override fun onSurfaceSizeChanged(width: Int, height: Int) {}

    override fun onLoadingChanged(isLoading: Boolean) {}

    override fun onPlayerError(error: PlaybackException) {
        val tracker = fragment.videoPageTracker
        val message = error.message
        val analyticsEventType = AnalyticsEventType.VIDEO_PLAYER_STATE
        val errorCode = error.errorCode
        // The event map carries the exception message, which may be null, and the numeric error
        // code as a string.
        val pairs = arrayOf(
            Pair("event_type", "error"),
            Pair("event_value", message),
            Pair("error_code", errorCode.toString())
        )
        tracker.trackEvent(analyticsEventType, MapUtils.toMap(*pairs))
        // Also reports the failure under video_player_error, with the same error code and the
        // tracker's page name.
        AppEventTracker.reportCrashWithDefaults("video_player_error", errorCode, null, tracker.pageName, 52)
    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {}
}
