/*
 * When a MediaPlayer finishes, resets the owner's player and reports true to the optional
 * callback.
 */
package unnamed

import android.media.MediaPlayer

class CompletionListener(val owner: AnalyticsInitializer, val callback: BooleanResultListener?): MediaPlayer.OnCompletionListener{

    override fun onCompletion(player: MediaPlayer) {
        AnalyticsInitializer.resetPlayer(owner.mediaPlayer)
        callback?.onResult(true)
    }
}
