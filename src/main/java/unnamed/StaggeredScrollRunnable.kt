/*
 * Runnable that scrolls the holder's staggered grid to scrollPosition, which is fixed at 0, and
 * then stores that position in the holder's data.
 */
package unnamed

import androidx.recyclerview.widget.StaggeredGridLayoutManager

class StaggeredScrollRunnable(
    val owner: HorizontalSnippetViewHolder,
) : Runnable {

    val scrollPosition: Int = 0

    /**
     * Only scrolls a StaggeredGridLayoutManager. Other managers are skipped.
     */
    override fun run() {
        (owner.layoutManager as? StaggeredGridLayoutManager)
            ?.scrollToPosition(scrollPosition)

        // Stored even when the scroll was skipped.
        owner.data?.scrollPosition = scrollPosition
    }
}
