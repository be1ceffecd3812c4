package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.uikit.data.HighlightId
import com.zomato.driver.zriderob.ui.videoassist.OBVideoFragment

/**
 * Runs once the list has laid out after the horizontal row at [rowIndex] was scrolled to
 * [childIndex]: highlights that child, as OBVideoFragment.onPause clears it, and restarts the
 * blur timer.
 */
class ScrollToHighlightAction(
    val fragment: OBVideoFragment,
    val rowIndex: Int,
    val childIndex: Int,
    val highlightId: HighlightId?
) : (RecyclerView) -> Unit {
    override fun invoke(recyclerView: RecyclerView) {
        fragment.adapter?.notifyItemChanged(
            rowIndex,
            HorizontalListAdapterDelegate.HorizontalListEvent.ItemChangeEvent(
                childIndex,
                HighlightState.Highlighted(highlightId)
            )
        )
        fragment.handleBlurViewJob()
    }
}
