/*
 * Base DiffUtil callback that compares two held lists by position; updateItems fills them before a
 * diff runs, and subclasses define identity with isSameItem and content with isSameContent.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

abstract class DiffingCallback<ITEM : UniversalItemData> : DiffUtil.Callback() {
    val oldList: ArrayList<ITEM> = ArrayList()

    val newList: ArrayList<ITEM> = ArrayList()

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    /**
     * Item identity is checked through isSameItem, and content through isSameContent.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean = isSameItem(oldList[oldItemPosition], newList[newItemPosition])

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean = isSameContent(oldList[oldItemPosition], newList[newItemPosition])

    abstract fun isSameItem(oldItem: ITEM, newItem: ITEM): Boolean

    abstract fun isSameContent(oldItem: ITEM, newItem: ITEM): Boolean

    /**
     * Both lists are cleared and then refilled, so each call replaces the previous pair, and
     * adding to or removing from the caller's lists afterwards leaves these copies unchanged.
     */
    fun updateItems(oldItems: ArrayList<ITEM>, newItems: List<ITEM>) {
        oldList.clear()
        oldList.addAll(oldItems)
        newList.clear()
        newList.addAll(newItems)
    }
}
