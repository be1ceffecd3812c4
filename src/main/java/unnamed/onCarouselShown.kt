package unnamed

import androidx.recyclerview.widget.RecyclerView

/**
 * A carousel came into view: its list restores the scroll state saved when it was hidden (unless
 * [scrollData] says to skip it), and each child holder that takes view callbacks is told it shows.
 */
fun RecyclerView.onCarouselShown(scrollData: ScrollData?) {
    scrollData?.savedState?.takeIf { !scrollData.skipRestore }?.let {
        layoutManager?.onRestoreInstanceState(it)
        scrollData.savedState = null
    }
    for (i in 0 until childCount) (getChildViewHolder(getChildAt(i)) as? ViewCallbacks)?.onShow()
}

/** A carousel left the view: its scroll state is kept in [scrollData] and each child holder is told it hides. */
fun RecyclerView.onCarouselHidden(scrollData: ScrollData?) {
    scrollData?.savedState = layoutManager?.onSaveInstanceState()
    for (i in 0 until childCount) (getChildViewHolder(getChildAt(i)) as? ViewCallbacks)?.onHide()
}
