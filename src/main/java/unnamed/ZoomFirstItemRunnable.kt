package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import com.zomato.ui.lib.utils.CenterZoomLayoutManager

/**
 * Scales the items of a center-zoom rail again once the item at [index] is laid out, so the first
 * item shows zoomed before the rail is scrolled.
 */
class ZoomFirstItemRunnable(
    private val layoutManager: LinearLayoutManager?,
    private val index: Int
) : Runnable {

    override fun run() {
        if (layoutManager?.findViewByPosition(index) != null) {
            (layoutManager as? CenterZoomLayoutManager)?.updateChildScales()
        }
    }
}
