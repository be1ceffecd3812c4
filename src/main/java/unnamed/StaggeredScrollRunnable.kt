package unnamed

import androidx.recyclerview.widget.StaggeredGridLayoutManager

class StaggeredScrollRunnable(
    val owner: HorizontalSnippetViewHolder,
) : Runnable {

    val scrollPosition: Int = 0

    /**
     * Only runs v1 for a StaggeredGridLayoutManager. Other managers are skipped.
     */
    override fun run() {
        (owner.layoutManager as? StaggeredGridLayoutManager)
            ?.v1(scrollPosition)

        // Recorded even when the cast above fails.
        owner.snippetContainerData?.scrollPosition = scrollPosition
    }
}
