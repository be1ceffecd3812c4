package unnamed

import com.zomato.ui.lib.organisms.snippets.imagetext.v2type67.V2ImageTextSnippetType67

/**
 * Runs the task chosen by [kind]. [payload] must have the type that branch casts to, or run throws
 * ClassCastException. (Kinds 0 to 4, libraries' internals, stand in DispatchRunnable2LibraryInternals.)
 */
class DispatchRunnable2(val kind: Int, val payload: Any?) : Runnable {
    override fun run() {
        when (kind) {
            else -> (payload as V2ImageTextSnippetType67).isPressed = true
        }
    }
}
