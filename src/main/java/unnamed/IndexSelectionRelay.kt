/*
 * Relays an int received through IntCallback to the owner view holder's listener, together with
 * the bound item's id; nothing happens while that listener is null.
 */
package unnamed

class IndexSelectionRelay(
    private val item: BottomImageSubtitleRendererData,
    private val owner: ResBottomContainerViewHolder
) : IntCallback {
    override fun onValue(value: Int) {
        // The listener is read when each value arrives, not when the relay is built.
        val currentListener = owner.listener
        if (currentListener != null) {
            currentListener.onActionResult(value, item.id)
        }
    }
}
