/*
 * Keeps the adapter's items in one ArrayList and pairs each edit with the narrowest RecyclerView
 * notify call: a full refresh on replacement, and range or single-item calls on inserts, removals
 * and clears. Many members are aliases that forward to getItemAt, setItems, addItems, addItem or
 * clearItems.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

/**
 * The item list of a snippet adapter, with the changes the screens make to it. Each change
 * notifies the adapter. Null entries of a given list are dropped.
 */
abstract class SnippetListHolder<ITEM : UniversalItemData> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The same list object backs currentItems and every accessor, so editing it directly skips the
     * notify calls.
     */
    val items: ArrayList<ITEM> = ArrayList()

    val currentItems: ArrayList<ITEM>
        get() = items

    override fun getItemCount(): Int = items.size

    /**
     * Throws for an index outside 0 until size, where getItemAt returns null instead.
     */
    open fun getItem(position: Int): ITEM = items[position]

    open fun getItemOrNull(index: Int): ITEM? = getItemAt(index)

    fun getItemAt(position: Int): ITEM? = items.getOrNull(position)

    fun getItemData(position: Int): ITEM? = getItemAt(position)

    fun getItemAtPosition(position: Int): ITEM? = getItemAt(position)

    fun setItems(newItems: List<*>?) {
        items.clear()
        newItems?.let { items.addAll(it.filterNotNull() as List<ITEM>) }
        notifyDataSetChanged()
    }

    fun replaceItems(newItems: List<ITEM>) = setItems(newItems)

    fun updateItems(newItems: List<*>?) = setItems(newItems)

    /** Inserts the non-null entries of the list at position. */
    open fun addItems(position: Int, list: List<Any?>) {
        val added = list.filterNotNull() as List<ITEM>
        items.addAll(position, added)
        notifyItemRangeInserted(position, added.size)
    }

    fun addItems(newItems: List<*>?) {
        // A null list returns before anything is added or notified.
        val added = newItems?.filterNotNull() as List<ITEM>? ?: return
        val start = items.size
        items.addAll(added)
        notifyItemRangeInserted(start, added.size)
    }

    fun addAll(newItems: List<*>?) = addItems(newItems)

    fun addItem(item: ITEM?) {
        item ?: return
        items.add(item)
        // This is the index of the new last item: with 3 items before, the add makes 4 and
        // notifies position 3.
        notifyItemInserted(items.size - 1)
    }

    fun appendItem(item: ITEM?) = addItem(item)

    open fun addItem(position: Int, data: ITEM) {
        items.add(position, data)
        notifyItemInserted(position)
    }

    open fun removeItem(position: Int) {
        // An out-of-range position is ignored rather than thrown.
        if (position < 0 || position >= items.size) return
        items.removeAt(position)
        notifyItemRemoved(position)
    }

    open fun updateItem(position: Int, payload: Any?) {
        if (position < 0 || position >= items.size) return
        // The item is not changed; the payload goes to the bound holder for a partial rebind.
        notifyItemChanged(position, payload)
    }

    fun clearItems() {
        // The size is read before clearing so that the removed range covers every old item, e.g. 5
        // items notify start 0, count 5.
        val count = items.size
        items.clear()
        notifyItemRangeRemoved(0, count)
    }

    fun clear() = clearItems()

    fun clearData() = clearItems()

    fun removeAll() = clearItems()

    companion object {
        /**
         * Appends the footer as the last item of the list.
         */
        @JvmStatic
        fun bindFooter(adapter: SnippetListHolder<UniversalItemData>, footerData: UniversalItemData) {
            adapter.appendItem(footerData)
        }
    }
}
