/*
 * Callback contract for scroll, drag and page-selection events, each taking no arguments.
 */
package unnamed

interface ScrollStateListener2 {
    fun onScrollStart()
    fun onScrollEnd()
    fun onDragStart()
    fun onDragEnd()
    fun onPageSelected()
}
