package unnamed

import java.io.Serializable

/**
 * Read-only pager flags plus the current page index.
 */
interface ViewPagerController : Serializable {
    val isDragEnabled: Boolean
    val isSwipeable: Boolean
    val isAutoScrollEnabled: Boolean
    val currentItem: Int
}
