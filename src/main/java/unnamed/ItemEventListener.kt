/*
 * Callbacks for a change in a snippet holder's items and for a position change.
 */
package unnamed

public interface ItemEventListener {
    public fun onItemsChanged(holder: BaseSnippetViewHolder<*, *>)

    public fun onPositionChanged(position: Int)
}
