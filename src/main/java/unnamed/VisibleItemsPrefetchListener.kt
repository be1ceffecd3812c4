/*
 * After each scroll, once layout finishes, splits adapter positions into three ranges and posts
 * one task per position. For example, with first=3, last=5 and 10 items: 0–2 get
 * PrecedingItemTask, 3–5 VisibleItemTask and 6–9 CarouselPrefetchTask.
 */
package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class VisibleItemsPrefetchListener : RecyclerView.OnScrollListener() {

    override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(rv, dx, dy)
        // Visible positions are read only after layout completes, so they reflect the scroll that
        // just happened.
        rv.onLayoutComplete {
            val isAttached = rv.isAttachedToWindow
            if (isAttached) {
                // Any layout manager that is not a LinearLayoutManager is skipped.
                val layoutManager = rv.layoutManager as? LinearLayoutManager ?: return@onLayoutComplete
                val first = layoutManager.findFirstVisibleItemPosition()
                val last = layoutManager.findLastVisibleItemPosition()
                val adapter = rv.adapter
                for (i in 0 until first) {
                    // Posting queues each task on the view's message queue instead of running it
                    // during layout.
                    rv.post(PrecedingItemTask(adapter, i))
                }
                for (i in first..last) {
                    rv.post(VisibleItemTask(adapter, i))
                }
                // With a null adapter the count is 0, so no trailing tasks are posted.
                for (i in last + 1 until (adapter?.itemCount ?: 0)) {
                    rv.post(CarouselPrefetchTask(adapter, i))
                }
            }
        }
    }
}
