package unnamed

import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.zomato.ui.lib.organisms.snippets.inputtext.ZInputType3VH

/**
 * The kind selects the action, and the payload must have the matching type or the cast throws.
 * Kinds 0 and 1 (library internals no app file posts) are in DeferredActionLibraryInternals.
 */
class DeferredAction(@JvmField val kind: Int, @JvmField val payload: Any?) : Runnable {
    public override fun run() {
        when (this.kind) {
            else -> {
                val inputView: ZInputType3VH = payload as ZInputType3VH
                val context: Context? = inputView.getContext()
                try {
                    // "input_method" is the value of Context.INPUT_METHOD_SERVICE.
                    val manager = ((context?.getSystemService("input_method")) as? InputMethodManager)
                    manager?.toggleSoftInputFromWindow(inputView.applicationWindowToken, 1, 0)
                } catch (e: Exception) {
                    // Failures while toggling the keyboard are logged, never rethrown.
                    e.printStackTrace()
                }
                return
            }
        }
    }
}
