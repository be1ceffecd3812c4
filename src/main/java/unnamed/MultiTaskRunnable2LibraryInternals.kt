package unnamed

import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.parser.moshi.JsonReader
import com.google.android.exoplayer2.ui.StyledPlayerControlView

/**
 * Moved from MultiTaskRunnable2, unchanged: its kinds 0 and 1 (Lottie's composition reader and
 * ExoPlayer's control view), library internals that no file of the app starts, written against
 * obfuscated names that no served library holds. It stays out of the build.
 */
class MultiTaskRunnable2LibraryInternals(
    val kind: Int,
    val target: Any,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> LottieCompositionFactory.b(target as JsonReader)
            1 -> (target as StyledPlayerControlView).o()
        }
    }
}
