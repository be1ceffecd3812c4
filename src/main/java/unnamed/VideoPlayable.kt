/*
 * Adds audio focus handling and a shared last-played position cache to MediaConfigWrapper
 * playback. play resets the cache for a new uri, starts playback and, when allowed, requests
 * transient focus through a lazily created AudioFocusHandler. mute, unmute and pause adjust volume
 * or playback and abandon focus. Builder returns null without a host.
 */
package unnamed

import android.media.AudioManager
import android.net.Uri
import com.zomato.ui.lib.data.video.VideoConfig
import java.util.Collections

class VideoPlayable(
    host: ActionHostView,
    uri: Uri?,
    mediaFactory: MediaSourceFactory,
    autoplay: Boolean,
    var audioFocusRequested: Boolean
) : MediaConfigWrapper(host, uri, mediaFactory, autoplay), FocusCallback
{
    // Created lazily in play and cleared in pause, so each play after a pause builds a new
    // handler.
    var audioFocusListener: AudioFocusHandler? = null
    var volumeEnabled: Boolean = true
    var videoConfig: VideoConfig? = null

    override fun play() {
        val holder = playerHolder
        val uri = holder.uri
        val uriString = uri.toString()
        // A uri other than the last played one starts again from position zero
        val isNewUri = if (uriString == PlaybackPositionCache.lastUri) {
            false
        } else {
            val key = uri.toString()
            // Both the last position and the per-uri entry are zeroed, so returning to a uri after
            // playing another one also starts at zero.
            PlaybackPositionCache.lastUri = key
            PlaybackPositionCache.lastPosition = 0L
            PlaybackPositionCache.positions[key] = 0L
            true
        }
        // A null player throws IllegalStateException here, before super.play runs.
        checkNotNull(holder.player) { "Playable#play(): Player is null!" }
        super.play()
        if (audioFocusListener == null) {
            // With no context from the player view, the handler stays null and the focus requests
            // below are skipped.
            audioFocusListener = host.getPlayerView().context?.let { context ->
                AudioFocusHandler(context, this)
            }
        }
        if (audioFocusRequested) {
            val player = holder.player
            checkNotNull(player) { "Playable#getVolume(): Player is null!" }
            // Focus is requested only when the player is audible and SoundState allows sound, so a
            // muted video does not request focus.
            if (player.volume > 0f && SoundState.enabled) {
                audioFocusListener?.let {
                    it.audioManager.requestAudioFocus(it, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                }
            }
        }
    }

    fun unmute() {
        val holder = playerHolder
        val player = holder.player
        checkNotNull(player) { "Playable#getVolume(): Player is null!" }
        // The volume is written only when it differs, but focus is still requested even if the
        // volume was already 1.
        if (player.volume != 1f) {
            val target = holder.player
            checkNotNull(target) { "Playable#setVolume(): Player is null!" }
            target.volume = 1f
        }
        if (audioFocusRequested) {
            audioFocusListener?.let {
                it.audioManager.requestAudioFocus(it, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
            }
        }
    }

    fun mute() {
        val holder = playerHolder
        val player = holder.player
        checkNotNull(player) { "Playable#getVolume(): Player is null!" }
        if (player.volume != 0f) {
            val target = holder.player
            checkNotNull(target) { "Playable#setVolume(): Player is null!" }
            target.volume = 0f
        }
        audioFocusListener?.let { it.audioManager.abandonAudioFocus(it) }
    }

    override fun pause() {
        if (isPlaying()) {
            val player = playerHolder.player
            checkNotNull(player) { "Playable#pause(): Player is null!" }
            player.playWhenReady = false
        }
        val listener = audioFocusListener
        if (listener != null) {
            listener.audioManager.abandonAudioFocus(listener)
            // Detaching the listener and clearing the field means the next play creates a fresh
            // handler.
            listener.listener = null
            audioFocusListener = null
        }
    }

    class Builder {
        var host: ActionHostView? = null
        var uri: Uri? = null
        var autoPlay: Boolean = true
        var videoConfig: VideoConfig? = null
        var audioFocusRequested = true

        fun build(): VideoPlayable? = host?.let {
            build(MediaSourceFactory.create(it.getPlayerView().context))
        }

        /**
         * The return inside the argument list exits with null when host is unset, before any
         * VideoPlayable is created.
         */
        fun build(mediaFactory: MediaSourceFactory): VideoPlayable? {
            val playable = VideoPlayable(
                host = host ?: return null,
                uri = uri,
                mediaFactory = mediaFactory,
                autoplay = autoPlay,
                audioFocusRequested
            )

            playable.videoConfig = videoConfig

            return playable
        }
    }
}
