package com.zomato.ui.lib.organisms.snippets.videoSnippets

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSource
import unnamed.DataBindable
import unnamed.PlayerEngine
import unnamed.bindImage

/**
 * A video over a background image: the data's files (under directoryHost) play one after the
 * other, else its network video. The prepared player goes to the interaction, and the screen's
 * lifecycle pauses it on stop and releases it on destroy.
 */
class ZVideoSnippetType7 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<VideoSnippetDataType7> {

    interface Interaction {
        fun onVideoSnippetType7PlayerReady(bgImage: ImageView, view: PlayerView, videoData: VideoSnippetDataType7?, playerEngine: PlayerEngine?, mediaSource: MediaSource, playerId: Int)
    }

    var interaction: Interaction? = null

    var data: VideoSnippetDataType7? = null
        private set

    var player: ExoPlayer? = null
        private set

    private val bgImage = ImageView(context)
    private val playerView = PlayerView(context)

    private val lifecycleObserver = LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_STOP -> player?.playWhenReady = false
            Lifecycle.Event.ON_DESTROY -> releasePlayer()
            else -> {}
        }
    }

    init {
        bgImage.scaleType = ImageView.ScaleType.CENTER_CROP
        addView(bgImage, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        playerView.useController = false
        addView(playerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setLifecycleOwner(owner: LifecycleOwner?) {
        owner?.lifecycle?.addObserver(lifecycleObserver)
    }

    override fun setData(data: VideoSnippetDataType7?) {
        this.data = data
        releasePlayer()
        if (data == null) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        bindImage(bgImage, data.bgImage)
        val uris = if (data.mediaFilePaths.isNotEmpty()) {
            data.mediaFilePaths.map { Uri.parse(data.directoryHost + it) }
        } else {
            listOfNotNull(data.videoData?.url?.let { Uri.parse(it) })
        }
        if (uris.isEmpty()) return
        val factory = ProgressiveMediaSource.Factory(DefaultDataSource.Factory(context))
        val sources = uris.map { factory.createMediaSource(MediaItem.fromUri(it)) }
        val mediaSource: MediaSource = if (sources.size == 1) sources[0] else ConcatenatingMediaSource(*sources.toTypedArray())
        val exoPlayer = ExoPlayer.Builder(context).build()
        player = exoPlayer
        playerView.player = exoPlayer
        exoPlayer.setMediaSource(mediaSource)
        exoPlayer.prepare()
        exoPlayer.playWhenReady = data.playWhenReady
        interaction?.onVideoSnippetType7PlayerReady(bgImage, playerView, data, exoPlayer, mediaSource, id)
    }

    private fun releasePlayer() {
        playerView.player = null
        player?.release()
        player = null
    }
}
