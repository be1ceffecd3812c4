package com.zomato.ui.lib.molecules

import android.content.Context
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.lib.data.media.AudioMediaData
import unnamed.MediaPlayerHandler
import unnamed.ViewUpdateCallback
import java.util.Locale

/**
 * A button that plays the clip of [audioMediaData]: a play/pause icon and a label with the clip's
 * length. Its state (-1 not loaded, 99 loading, 1 playing, 0 paused or done) goes through a live
 * data that ViewUpdateCallback(1, this) shows; its click (ActionClickListener5 kind 2) plays or
 * pauses. The clips of all fabs share MediaPlayerHandler's one player.
 */
class AudioFab @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    class ViewHolder(val actionView: LinearLayout, val iconView: ZIconFontTextView, val textView: ZTextView)

    var viewHolder: ViewHolder? = null

    /** The state last shown; ViewUpdateCallback sets it. */
    var playbackState: Int = STATE_IDLE

    val iconTextSize: Float = 16f
    val labelTextSize: Float = 12f

    /** A new clip stops the one playing. */
    var audioMediaData: AudioMediaData? = null
        set(value) {
            if (field?.url != value?.url) stop()
            field = value
        }

    private var player: MediaPlayer? = null
    private val state = MutableLiveData(STATE_IDLE)
    private val stateObserver = ViewUpdateCallback(1, this)

    init {
        val iconView = ZIconFontTextView(context)
        val textView = ZTextView(context)
        val actionView = LinearLayout(context)
        actionView.orientation = LinearLayout.HORIZONTAL
        actionView.gravity = Gravity.CENTER_VERTICAL
        actionView.addView(iconView)
        actionView.addView(textView)
        addView(actionView)
        viewHolder = ViewHolder(actionView, iconView, textView)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        state.observeForever(stateObserver)
    }

    override fun onDetachedFromWindow() {
        state.removeObserver(stateObserver)
        stop()
        super.onDetachedFromWindow()
    }

    /** "play" starts or resumes the clip, "pause" pauses it; anything else is ignored. */
    fun performAction(action: String) {
        val handler = MediaPlayerHandler.getInstance()
        // Another fab may have taken the shared player since this one paused.
        val current = player?.takeIf { it === handler.currentPlayer }
        when (action) {
            "play" -> if (current != null && playbackState == STATE_PAUSED) {
                current.start()
                state.value = STATE_PLAYING
            } else {
                prepare(handler)
            }
            "pause" -> if (current != null && playbackState == STATE_PLAYING) {
                current.pause()
                state.value = STATE_PAUSED
            } else if (current == null) {
                stop()
            }
        }
    }

    private fun prepare(handler: MediaPlayerHandler) {
        val url = audioMediaData?.url ?: return
        handler.releasePlayer()
        val mediaPlayer = MediaPlayer()
        player = mediaPlayer
        handler.currentPlayer = mediaPlayer
        mediaPlayer.setOnPreparedListener {
            viewHolder?.textView?.text = formatLength(it.duration)
            it.start()
            state.value = STATE_PLAYING
        }
        mediaPlayer.setOnCompletionListener {
            it.seekTo(0)
            state.value = STATE_PAUSED
        }
        mediaPlayer.setOnErrorListener { _, _, _ ->
            stop()
            true
        }
        state.value = STATE_LOADING
        try {
            mediaPlayer.setDataSource(url)
            mediaPlayer.prepareAsync()
        } catch (e: Exception) {
            stop()
        }
    }

    private fun stop() {
        val handler = MediaPlayerHandler.getInstance()
        if (player != null && player === handler.currentPlayer) handler.releasePlayer()
        player = null
        state.value = STATE_IDLE
    }

    private fun formatLength(millis: Int): String {
        val seconds = millis / 1000
        return String.format(Locale.ENGLISH, "%d:%02d", seconds / 60, seconds % 60)
    }

    companion object {
        const val STATE_IDLE = -1
        const val STATE_PAUSED = 0
        const val STATE_PLAYING = 1
        const val STATE_LOADING = 99
    }
}
