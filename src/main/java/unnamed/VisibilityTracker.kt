/*
 * Scans a RecyclerView's visible rows, plus two rows on each side, to measure how much of each
 * candidate item is on screen and pick the one that counts as completely visible.
 * trackVisibleItems builds one CompletelyVisiblePayload per laid-out candidate and posts them with
 * the callbacks to the recycler view in a VisibleItemsDispatchRunnable. isScanning blocks
 * overlapping scans and is cleared after each scan, including when it throws an Exception.
 * dispatchVisibility separately forwards a lifecycle event to every SerializableMarker row.
 */
package unnamed

import android.graphics.Point
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max
import kotlin.math.min

class VisibilityTracker : DataSourceMarker, ViewFractionProvider {

    val tracker = ChildScaleProvider()

    var isScanning = false

    suspend fun trackVisibleItems(
        recyclerView: RecyclerView,
        adapter: LoadMoreAdapter,
        offsetView: View?,
        getPixelOffset: (View) -> Int,
        getVisibilityThreshold: (View) -> Float,
        onScanComplete: (position: Int) -> Unit,
        onImpressionTracked: ((isMultipleItems: Boolean) -> Unit)?
    ) {
        // A call made while a scan is running returns at once without scanning.
        if (isScanning) return
        isScanning = true

        fun dispatchRunnable(start: Int, end: Int) {
            try {

                val payloads = linkedMapOf<Int, CompletelyVisiblePayload>()
                // Candidates are SerializableModel items, or ChildrenHolder items whose first
                // child is one; adding start maps sublist indices back to adapter positions, e.g.
                // start 3, index 1 gives 4.
                val candidates = adapter.items.subList(start, end).mapIndexedNotNull { index, item ->
                    if (item is SerializableModel || (item is ChildrenHolder && getItemOrNull(0, item.getChildItems()) is SerializableModel)) {
                        index + start
                    } else null
                }
                // only the first item that passes the threshold is marked as completely visible
                var isFirstVisible = true
                candidates
                    .forEach { index ->
                        val view = recyclerView
                            .findViewHolderForAdapterPosition(index)?.itemView ?: return@forEach
                        // With an offsetView, the overlap is its width times the rows of pixels
                        // its bottom covers, capped at its height; e.g. width 1080, bottom 200,
                        // row top 150 gives 1080*50 = 54000. Without one, getPixelOffset supplies
                        // the value.
                        val overlappingHeight: Int = if (offsetView != null) {
                            val overlap = offsetView.bottom - view.top
                            if (view.top < offsetView.bottom) {
                                // top side of the item is overlapping
                                offsetView.width * min(
                                    offsetView.height,
                                    overlap
                                )
                            } else 0
                        } else getPixelOffset(view)

                        val areaOfView = Rect().run {
                            view.getDrawingRect(this)
                            width() * height()
                        }
                        val visibleRect = Rect()
                        // Visible area minus overlap, over the full drawing area; e.g. a 1080x400
                        // row with 1080x300 visible and 54000 overlap gives (324000-54000)/432000
                        // = 0.625. Off-screen or zero-area views get 0.
                        val isVisibleFraction =
                            if (view.getGlobalVisibleRect(visibleRect, Point())
                                && areaOfView > 0
                            ) {
                                (visibleRect.width() * visibleRect.height() - overlappingHeight).toFloat() / areaOfView
                            } else 0f

                        val isVisible = isVisibleFraction >= getVisibilityThreshold(view)
                        // Rows after the first visible one still get a payload, marked false.
                        payloads[index] = CompletelyVisiblePayload(isVisible && isFirstVisible)
                        if (isVisible) {
                            isFirstVisible = false
                        }

                    }

                // Posting the results puts the dispatch on the recycler view's message queue
                // instead of running it inside the scan.
                recyclerView.post(
                    VisibleItemsDispatchRunnable(
                        payloads,
                        onScanComplete,
                        IntHolder().apply { value = -1 },
                        onImpressionTracked,
                        adapter
                    )
                )

                isScanning = false
            } catch (e: Exception) {
                isScanning = false
                e.printStackTrace()
            }
        }


        // A detached or empty list has nothing to measure, so the flag is released before
        // returning.
        if (!recyclerView.isAttachedToWindow || recyclerView.childCount <= 0) {
            isScanning = false
            return
        }
        val plainLayoutManager = (recyclerView.layoutManager as? LinearLayoutManager)

        // e.g. first visible 5 and last visible 8 scan positions 3 until 11. Without a
        // LinearLayoutManager both ends fall back to -1, giving 0 until min(itemCount, 2).
        val visibilityScanStart = max(0, (plainLayoutManager?.findFirstVisibleItemPosition() ?: -1) - 2)
        val visibilityScanEnd =
            min(adapter.getItemCount(), (plainLayoutManager?.findLastVisibleItemPosition() ?: -1) + 2 + 1) // findLastVisibleItemPosition() is inclusive of the last element, so + 1

        dispatchRunnable(visibilityScanStart, visibilityScanEnd)
    }

  override fun getFraction(child: View): Float {
    return tracker.getFraction(child)
  }

    /**
     * Sends the lifecycle event, as a change payload, to every SerializableMarker position. A null adapter sends
     * nothing.
     */
    fun dispatchVisibility(adapter: LoadMoreAdapter?, type: androidx.lifecycle.Lifecycle.Event) {
        // Positions are collected first and then notified in ascending order, with the event
        // passed as the change payload.
        val indices = adapter?.items?.mapIndexed { index, item ->
            index.takeIf { item is SerializableMarker }
        }?.filterNotNull()?.toList()
        indices?.forEach {
            adapter?.notifyItemChanged(it, type)
        }
    }
}
