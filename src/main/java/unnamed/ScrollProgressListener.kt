/*
 * Maps horizontal scroll position to a percentage on the view holder's indicator.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

class ScrollProgressListener(private val progressOwner: HorizontalSnippetViewHolder) :
    RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val scrollExtent = recyclerView.computeHorizontalScrollExtent()
        val scrollOffset = recyclerView.computeHorizontalScrollOffset()
        val scrollRange = recyclerView.computeHorizontalScrollRange()
        // Offset over scrollable distance: range 1000, extent 400 and offset 300 give 300/600,
        // which is 50. When the content fits, 0/0 is NaN and toInt gives 0.
        val scrollPerc = ((scrollOffset.toFloat() / (scrollRange - scrollExtent)) * 100).toInt()
        progressOwner.scrollIndicator.progress = scrollPerc
    }
}
