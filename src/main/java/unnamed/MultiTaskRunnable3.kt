package unnamed

import android.view.View
import com.zomato.ui.lib.organisms.snippets.textbox.TextBoxSnippet

/**
 * type picks the action and decides the class target is cast to; a mismatched target throws
 * ClassCastException.
 */
class MultiTaskRunnable3(private val type: Int, private val target: Any?) : Runnable {

    override fun run() {
        when (type) {
            1 -> {
                val activity = target as BaseActivity
                // The extra is set before recreate() so the recreated activity can read it.
                activity.intent.putExtra("recreated_for_theme_switch", true)
                activity.recreate()
            }
            2 -> {
                val controller = target as CameraCaptureController
                controller.overlayImage?.visibility = View.GONE
            }
            3 -> {
                val helper = target as ScrollHelper
                val recyclerView = helper.recyclerView
                if (recyclerView.isAnimating) {
                    // Notify the listener once the running item animations are done
                    recyclerView.itemAnimator?.isRunning(helper.adapterListener)
                } else {
                    helper.listener?.onScrollFinished()
                }
            }
            // The tag2 relayout of ZV2ImageTextSnippetType32 and the delayed dropdown of
            // MultiAutoCompleteTextView run as lambdas those classes post themselves.
            5 -> TextBoxSnippet.setupEdittextPadding(target as TextBoxSnippet)
        }
    }
}
