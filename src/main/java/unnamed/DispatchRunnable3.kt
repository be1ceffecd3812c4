package unnamed

import androidx.activity.ComponentActivity
import androidx.core.widget.ContentLoadingProgressBar
import com.airbnb.lottie.LottieCompositionFactory
import com.zomato.ui.lib.organisms.snippets.imagetext.typeListAction.ZHorizontalListActionView
import java.util.zip.ZipInputStream

/**
 * kind picks the branch, and target must match that branch's cast. Any kind above 2 expects a
 * ZHorizontalListActionView.
 */
class DispatchRunnable3(val kind: Int, val target: Any?) : Runnable {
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

            else -> {
                val view = target as ZHorizontalListActionView
                val f = ZHorizontalListActionView.DEFAULT_VALUE
                view.listener?.onItemClicked(view.boundData)
            }
        }
    }
}
