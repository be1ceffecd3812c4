/*
 * Scroll listener tied to a HorizontalSnapListRenderer; onScrolled only calls the base
 * OnScrollListener implementation.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

class ScrollStateListener(
    val owner: HorizontalSnapListRenderer<DataBase>
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
    }
}
