package unnamed

import androidx.recyclerview.widget.RecyclerView

/** Tells the visible item at [position] that it is completely visible. */
class VisibleItemTask(val adapter: RecyclerView.Adapter<*>?, val position: Int) : Runnable {
    override fun run() {
        adapter?.notifyItemChanged(position, CompletelyVisiblePayload(true))
    }
}
