package unnamed

import androidx.recyclerview.widget.RecyclerView

/** Tells the item at [position], before the visible ones, that it is not completely visible. */
class PrecedingItemTask(val adapter: RecyclerView.Adapter<*>?, val position: Int) : Runnable {
    override fun run() {
        adapter?.notifyItemChanged(position, CompletelyVisiblePayload(false))
    }
}
