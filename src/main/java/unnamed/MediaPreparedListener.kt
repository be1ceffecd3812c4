package unnamed

import android.media.MediaPlayer
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType1.InteractiveSnippetType1

/**
 * Plays the sound of [snippet] (its data's soundUrl) as soon as the player has prepared it.
 */
class MediaPreparedListener(val snippet: InteractiveSnippetType1) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer) {
        mp.start()
    }
}
