/*
 * Creates a MediaPlayer from a raw resource and stores it on the holder, then reports completion
 * with a null result on the main thread.
 */
package unnamed

import android.content.Context
import android.media.MediaPlayer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CreateMediaPlayerCoroutine(
    holder: AnalyticsInitializer,
    context: Context,
    resId: Int,
    continuation: ResultCallback<MediaPlayer>
) {
    holder.player = MediaPlayer.create(context, resId)
    withContext(Dispatchers.Main) {
        continuation.onResult(null)
    }
}
