/*
 * Contract for fetching an item by position and the renderer callbacks for those items.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

interface ItemProvider<ITEM : UniversalItemData> {
    fun getItemAt(position: Int): ITEM
    fun getCallbacks(): ClickableSnippetRenderer<ITEM, RecyclerView.ViewHolder>
}
