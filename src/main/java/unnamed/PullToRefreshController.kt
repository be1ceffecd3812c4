package unnamed

import androidx.recyclerview.widget.RecyclerView

/**
 * The pull-to-refresh handling of a generic listing list: its tracker holds the touch handler whose
 * item touch listener GenericListingUpdateListener detaches from the list when asked to.
 */
class PullToRefreshController {
    val tracker = Tracker()

    class Tracker {
        var touchHandler: TouchHandler? = null
    }

    class TouchHandler {
        var itemTouchListener: RecyclerView.OnItemTouchListener? = null
    }
}
