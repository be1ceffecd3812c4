package unnamed

import android.media.MediaPlayer
import com.zomato.ui.lib.atom.ZUnlockButton

/** Releases the unlock sound's player once it has played to its end (ZUnlockButton.prepareAudioPlayer). */
class UnlockCompletionListener(private val button: ZUnlockButton) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer?) {
        button.releaseMediaPlayer()
    }
}
