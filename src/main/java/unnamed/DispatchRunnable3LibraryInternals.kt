package unnamed

import androidx.activity.ComponentActivity
import androidx.core.widget.ContentLoadingProgressBar
import com.airbnb.lottie.LottieCompositionFactory
import java.util.zip.ZipInputStream

/**
 * Kinds 0 to 2 of DispatchRunnable3, moved here unchanged: copies of library-internal runnables
 * (androidx ComponentActivity's menu invalidation, ContentLoadingProgressBar's delayed show and
 * Lottie's zip loading task) that no app file posts. It stays left out (see README).
 */
class DispatchRunnable3LibraryInternals(val kind: Int, val target: Any?) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val activity = target as ComponentActivity
                activity.invalidateOptionsMenu()
            }

            1 -> {
                val view = target as ContentLoadingProgressBar
                val c = ContentLoadingProgressBar.c
                System.currentTimeMillis()
                // 0 is View.VISIBLE, so this shows the progress bar.
                view.setVisibility(0)
            }

            2 -> {
                val stream = target as ZipInputStream
                LottieCompositionFactory.i(stream)
            }
        }
    }
}
