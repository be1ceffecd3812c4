package unnamed

import com.google.android.exoplayer2.ui.PlayerControlView

/**
 * Moved from SwitchRunnable2, unchanged: its type 0, an ExoPlayer control view internal written
 * against an obfuscated name that no served library holds, which no file of the app starts. It
 * stays out of the build.
 */
public class SwitchRunnable2LibraryInternals(public val type: Int, public val target: Any?) : Runnable {
    override fun run() {
        when (type) {
            0 -> (target as PlayerControlView).h()
        }
    }
}
