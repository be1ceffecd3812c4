package unnamed

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.MediaSource

/**
 * Builds the media source that a playable plays for its uri.
 */
fun interface MediaSourceFactory {
    fun createMediaSource(mediaTag: String?, uri: Uri): MediaSource

    companion object {
        /** ExoPlayer's default sources (progressive, HLS, DASH as the build carries them). */
        @JvmStatic
        fun create(context: Context): MediaSourceFactory {
            val factory = DefaultMediaSourceFactory(context)
            return MediaSourceFactory { tag, uri ->
                factory.createMediaSource(MediaItem.Builder().setUri(uri).setTag(tag).build())
            }
        }
    }
}
