package unnamed

import android.content.Context
import android.media.AudioManager

class AudioFocusHandler(context: Context, var listener: FocusCallback?) : AudioManager.OnAudioFocusChangeListener {
    val audioManager: AudioManager = context.applicationContext
        .getSystemService(Context.AUDIO_SERVICE) as AudioManager

    /**
     * Listener must be null or an AudioFocusPlayer, or the cast throws ClassCastException;
     * transient loss, ducking and permanent loss all pause.
     */
    override fun onAudioFocusChange(focusChange: Int) {
        // Any change other than a focus gain pauses playback
        if (focusChange != AudioManager.AUDIOFOCUS_GAIN && focusChange != AudioManager.AUDIOFOCUS_GAIN_TRANSIENT) {
            if (focusChange != AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK) {
                (listener as AudioFocusPlayer?)?.pause2()
            } else {
                (listener as AudioFocusPlayer?)?.pause2()
            }
        }
    }
}
