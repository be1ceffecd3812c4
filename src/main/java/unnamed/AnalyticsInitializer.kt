package unnamed

import android.content.Context
import android.media.MediaPlayer
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

/**
 * The alert of the click-selfie sheet (ClickSelfieBottomSheet): init keeps the app's context,
 * start vibrates once and plays the loaded alert sound, if any.
 */
class AnalyticsInitializer private constructor() {

    private var context: Context? = null

    /** The alert sound, when one is loaded. */
    var player: MediaPlayer? = null

    val mediaPlayer: MediaPlayer?
        get() = player

    val vibrator: Lazy<Vibrator?> = lazy { context?.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator }

    fun init(context: Context) {
        this.context = context.applicationContext
    }

    fun start() {
        try {
            val v = vibrator.value ?: return
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                v.vibrate(VibrationEffect.createOneShot(VIBRATION_MS, VibrationEffect.DEFAULT_AMPLITUDE))
            } else {
                @Suppress("DEPRECATION")
                v.vibrate(VIBRATION_MS)
            }
        } catch (exception: Exception) {
            TrackingHelper.trackTimedEvent("Vibration Exception $exception")
        }
        player?.start()
    }

    companion object {
        private const val VIBRATION_MS = 500L
        private val instance = AnalyticsInitializer()

        @JvmStatic
        fun getInstance(): AnalyticsInitializer = instance

        /** Stops and releases a player. */
        @JvmStatic
        fun resetPlayer(player: MediaPlayer?) {
            player?.reset()
            player?.release()
        }
    }
}
