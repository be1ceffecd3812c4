package unnamed

import com.zomato.ui.lib.organisms.snippets.dropdown.MultiSelectionDropdownSearchSnippet

/**
 * kind picks the branch, and target must have the type that branch casts to, or a
 * ClassCastException follows. Kinds other than 1 run target as a function.
 */
class DispatchRunnable6(val kind: Int, val target: Any) : Runnable {
    override fun run() {
        when (kind) {
            // Kind 0 stands in DispatchRunnable6Internals.
            1 -> {
                val scrollView = (target as MultiSelectionDropdownSearchSnippet).scrollView
                if (scrollView != null) {
                    // 130 == View.FOCUS_DOWN
                    scrollView.fullScroll(130)
                }
            }
            else -> (target as () -> Unit).invoke()
        }
    }
}
