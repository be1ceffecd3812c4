package unnamed

import java.io.Serializable

/**
 * A pager that auto-scrolls: whether a drag cancelled the auto-scroll, whether auto-scroll is on,
 * one auto-scroll step (it moves to the next page and tells whether it did), and the current page.
 */
interface ViewPagerController : Serializable {
    fun isDragEnabled(): Boolean
    fun isAutoScrollOn(): Boolean
    fun isAutoScrollEnabled(): Boolean
    fun getCurrentItem(): Int
}
