package unnamed

import android.view.View
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type32.ZV2ImageTextSnippetType32
import com.zomato.ui.lib.organisms.snippets.textbox.TextBoxSnippet
import com.zomato.ui.lib.utils.MultiAutoCompleteTextView

/**
 * type picks the action and decides the class target is cast to; a mismatched target throws
 * ClassCastException.
 */
class MultiTaskRunnable3(private val type: Int, private val target: Any?) : Runnable {

    override fun run() {
        when (type) {
            0 -> {
                val temp = target as SharedPrefsQueue
                // The lock on items keeps them from changing while they are joined. Every item
                // gets a trailing separator: items a, b with "," store "a,b,". Empty items store
                // an empty string.
                synchronized(temp.items) {
                    val editor = temp.preferences.edit()
                    val builder = StringBuilder()
                    for (item in temp.items) {
                        builder.append(item).append(temp.separator)
                    }
                    // commit() writes synchronously, before the lock is released.
                    editor.putString(temp.key, builder.toString()).commit()
                }
            }
            1 -> {
                val activity = target as BaseActivity
                // The extra is set before recreate() so the recreated activity can read it.
                activity.intent.putExtra("recreated_for_theme_switch", true)
                activity.recreate()
            }
            2 -> {
                val controller = target as CameraCaptureController
                controller.imageView?.visibility = View.GONE
            }
            3 -> {
                val helper = target as ScrollHelper
                val recyclerView = helper.recyclerView
                if (recyclerView.isAnimating) {
                    // Notify the listener once the running item animations are done
                    recyclerView.itemAnimator?.isRunning(helper.finishedListener)
                } else {
                    helper.callback?.onAnimationsFinished()
                }
            }
            4 -> ZV2ImageTextSnippetType32.relayoutTag2(target as ZV2ImageTextSnippetType32)
            5 -> TextBoxSnippet.updateTopAndBottomPadding(target as TextBoxSnippet)
            else -> MultiAutoCompleteTextView.disableListeningHandler(target as MultiAutoCompleteTextView)
        }
    }
}
