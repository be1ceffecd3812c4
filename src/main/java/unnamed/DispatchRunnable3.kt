package unnamed

import com.zomato.ui.lib.organisms.snippets.imagetext.typeListAction.ZHorizontalListActionView

/**
 * Posted by ViewClickDispatcher2 with kind 3: target must be a ZHorizontalListActionView. (Its
 * kinds 0 to 2, copies of library internals, are in DispatchRunnable3LibraryInternals.kt.)
 */
class DispatchRunnable3(val kind: Int, val target: Any?) : Runnable {
    override fun run() {
        when (kind) {
            else -> {
                val view = target as ZHorizontalListActionView
                view.listener?.onItemClicked(view.boundData)
            }
        }
    }
}
