package unnamed

import android.os.Parcelable

/**
 * Scroll state kept on a horizontal list's data: the position to scroll to, whether a scroll to
 * the start is pending, and the layout manager state saved when the list is recycled.
 */
class ScrollData(var position: Int? = null) {
    var isPending: Boolean = false
    var enabled: Boolean = true
    var skipRestore: Boolean = false
    var savedState: Parcelable? = null
}
