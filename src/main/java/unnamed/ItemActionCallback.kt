/*
 * Callback for an item action with its host and adapter, and for visibility changes.
 */
package unnamed

interface ItemActionCallback {
    fun onItemAction(hostActivity: HostActivity, data: UniversalItemData, adapter: LoadMoreAdapter)
    fun onVisibilityChanged(visible: Boolean)
}
