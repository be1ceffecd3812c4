/*
 * Declares a single callback that receives a ScrollStateListener2 when an item changes.
 */
package unnamed

interface ItemChangeListener {
    fun onItemChanged(scrollState: ScrollStateListener2)
}
