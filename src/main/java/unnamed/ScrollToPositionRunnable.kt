/*
 * Restores a horizontal list's scroll position from the card's scroll data when run. A stored
 * position is used only while the pending flag is off, and only if it lies outside the visible
 * range. Otherwise, when the flag is set, the list returns to the start and the flag is cleared.
 */
package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import com.zomato.ui.atomiclib.utils.video.toro.widget.Container

class ScrollToPositionRunnable(
    val data: SnippetCardData,
    val owner: HorizontalSnippetViewHolder,
    val container: Container
): Runnable {

    override fun run() {
        with(owner) {
            with(this@ScrollToPositionRunnable.data.scrollData) {
                position?.let { pos ->
                    if (!isPending) pos else null
                }?.let { pos ->
                    val position = pos
                    // Rejects -1 and Int.MIN_VALUE as positions.
                    if (position > -1 && position != Int.MIN_VALUE) {
                        container.apply {
                            try {
                                layoutManager.let {
                                    val start: Int
                                    val end: Int
                                    if (it is LinearLayoutManager) {
                                        start = it.findFirstVisibleItemPosition()
                                        end = it.findLastVisibleItemPosition()
                                    } else {
                                        // A layout manager other than LinearLayoutManager gives
                                        // 0..0, so only position 0 counts as visible.
                                        start = 0
                                        end = 0
                                    }
                                    // With items 3..7 visible, position 5 causes no scroll and
                                    // position 10 scrolls to 10.
                                    if (position in start..end) {
                                        // Already within the visible range
                                    } else {
                                        scrollToPosition(position)
                                    }
                                }
                            } catch (e: Exception) {
                                // Scroll failures are ignored
                            }
                        }
                        // Returning here skips the pending reset below.
                        return
                    }
                }
                // Reached when there is no position, when it is out of range, or when the flag is
                // set.
                if (isPending) {
                    recyclerView.scrollToPosition(0)
                    isPending = false
                }
            }
        }
    }

}
