package unnamed

import android.view.View
import com.google.android.exoplayer2.metadata.Metadata
import com.library.zomato.uikit.snippets.type65.ZRiderMediaBanner

/**
 * Only onStateChanged does anything; every other callback is a no-op.
 */
class MediaBannerPlayerListener(
    val banner: ZRiderMediaBanner,
) : ItemListenerHost.ItemActionListener {
    override fun onStateChanged(playbackState: Int, playWhenReady: Boolean) {
        val view = banner
        // States 1 and 2 change nothing. State 3 re-applies play-when-ready only if it is
        // requested. State 4 resets the player view and shows the overlay. Any other state only
        // resets.
        when (playbackState) {
            1, 2 -> Unit
            3 -> if (playWhenReady) {
                // With no player, nothing is resumed.
                view.player?.setPlayWhenReady(true)
            }
            4 -> {
                view.videoPlayerView.reset()
                // The overlay is shown again only in state 4, not in the other states that reset
                // the view.
                view.overlayContainer.visibility = View.VISIBLE
            }
            else -> view.videoPlayerView.reset()
        }
    }

    override fun onLoadingChanged(isLoading: Boolean) = Unit

    override fun onMediaItemTransition(mediaItem: MediaEntry?, reason: Int) = Unit

    override fun onTrackSelectionParametersChanged(parameters: TrackSelectionSettings) = Unit

    override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) = Unit

    override fun onIsPlayingChanged(isPlaying: Boolean) = Unit

    override fun onRepeatModeChanged(repeatMode: Int) = Unit

    override fun onShuffleModeEnabledChanged(enabled: Boolean) = Unit

    override fun onEvents(player: ItemListenerHost, events: ItemListenerHost.PlayerEvents) = Unit

    override fun onTimelineRefresh(timeline: Timeline2, reason: Int) = Unit

    override fun onMediaMetadataChanged(metadata: MediaDetails) = Unit

    override fun onVolumeChanged(volume: Float) = Unit

    override fun onPlayerErrorChanged(error: PlayerFailure?) = Unit

    override fun onIsLoadingChanged(isLoading: Boolean) = Unit

    override fun onVideoSizeChanged(size: VideoDimensions) = Unit

    override fun onPlaybackParametersChanged(parameters: PlaybackSettings) = Unit

    override fun onSeekProcessed() = Unit

    override fun onPlaybackStateChanged(state: Int) = Unit

    override fun onAvailableCommandsChanged(commands: ItemListenerHost.AvailableCommands) = Unit

    override fun onPlaybackSuppressionReasonChanged(reason: Int) = Unit

    override fun onPositionDiscontinuity(
        reason: Int,
        oldPosition: ItemListenerHost.PlaybackPosition,
        newPosition: ItemListenerHost.PlaybackPosition,
    ) = Unit

    override fun onCues(cues: List<*>) = Unit

    override fun onMetadata(metadata: Metadata) = Unit

    override fun onAudioSessionIdChanged(sessionId: Int) = Unit

    override fun onDeviceInfoChanged(info: DeviceDetails) = Unit

    override fun onTracksInfoChanged(info: TrackGroupsInfo) = Unit

    override fun onSurfaceSizeChanged(width: Int, height: Int) = Unit

    override fun onSkipSilenceEnabledChanged(enabled: Boolean) = Unit

    override fun onPlayerError(error: PlayerFailure) = Unit
}
