package unnamed

import android.content.Context
import android.media.AudioManager

class AudioFocusHandler(context: Context, var listener: FocusCallback?) : AudioManager.OnAudioFocusChangeListener {
    val audioManager: AudioManager = context.applicationContext
        .getSystemService(Context.AUDIO_SERVICE) as AudioManager

    /**
     * Transient loss, ducking and permanent loss all pause the listener.
     */
    override fun onAudioFocusChange(focusChange: Int) {
        // Any change other than a focus gain pauses playback
        if (focusChange != AudioManager.AUDIOFOCUS_GAIN && focusChange != AudioManager.AUDIOFOCUS_GAIN_TRANSIENT) {
            if (focusChange != AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK) {
                listener?.pause()
            } else {
                listener?.pause()
            }
        }
    }
}
