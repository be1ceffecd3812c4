/*
 * Passes both RecyclerView scroll callbacks, state changes and scroll deltas, to the wrapped
 * listener with the same arguments. It adds no state or behaviour of its own.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

/**
 * Hands every scroll event on to the wrapped listener.
 */
class ScrollListenerWrapper(private val listener: RecyclerView.OnScrollListener) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        listener.onScrollStateChanged(recyclerView, newState)
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        listener.onScrolled(recyclerView, dx, dy)
    }
}
