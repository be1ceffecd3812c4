package unnamed

import com.google.android.exoplayer2.ui.PlayerControlView

public class SwitchRunnable2(public val type: Int, public val target: Any?) : Runnable {
    override fun run() {
        // Type 0 needs a PlayerControlView target; any other type needs a
        // VideoTextPlayerController.
        when (type) {
            0 -> (target as PlayerControlView).h()
            else -> (target as VideoTextPlayerController).updateProgress()
        }
    }
}
