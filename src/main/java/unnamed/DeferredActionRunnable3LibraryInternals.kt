package unnamed

import com.airbnb.lottie.LottieCompositionFactory
import com.google.android.exoplayer2.ui.PlayerControlView
import java.util.zip.ZipInputStream

/**
 * Kinds 0-2 of DeferredActionRunnable3, moved here unchanged: a library's pending-result delivery,
 * Lottie's zip loading and ExoPlayer's control view update under obfuscated names, which no file
 * of the app posts. It stays out of the build.
 */
class DeferredActionRunnable3LibraryInternals(
    val kind: Int,
    val target: Any,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val owner = target as ResourceOwner
                // Clearing pendingResult under owner.lock before delivering means a second run
                // finds nothing and delivers nothing again.
                synchronized(owner.lock) {
                    owner.pending = null
                    val staged = owner.pendingResult
                    if (staged != null) {
                        owner.pendingResult = null
                        owner.deliver(staged)
                    }
                }
            }
            1 -> LottieCompositionFactory.m(target as ZipInputStream)
            2 -> (target as PlayerControlView).b()
        }
    }
}
