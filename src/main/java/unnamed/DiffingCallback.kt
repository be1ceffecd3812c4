package unnamed

import androidx.recyclerview.widget.j

abstract class DiffingCallback<ITEM : UniversalItemData> : j.b() {
    val oldList: ArrayList<ITEM> = ArrayList()

    val newList: ArrayList<ITEM> = ArrayList()

    fun getOldListSize(): Int = oldList.size

    fun getNewListSize(): Int = newList.size

    /**
     * a checks item identity through isSameItem, and b checks content through isSameContent.
     */
    override fun a(oldItemPosition: Int, newItemPosition: Int): Boolean = isSameItem(oldList[oldItemPosition], newList[newItemPosition])

    override fun b(oldItemPosition: Int, newItemPosition: Int): Boolean = isSameContent(oldList[oldItemPosition], newList[newItemPosition])

    abstract fun isSameItem(oldItem: ITEM, newItem: ITEM): Boolean

    abstract fun isSameContent(oldItem: ITEM, newItem: ITEM): Boolean

    /**
     * Both lists are copied into owned lists, so later changes to the caller's lists don't affect
     * the diff.
     */
    fun updateItems(oldItems: ArrayList<ITEM>, newItems: List<ITEM>) {
        oldList.clear()
        oldList.addAll(oldItems)
        newList.clear()
        newList.addAll(newItems)
    }
}
