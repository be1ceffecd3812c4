package unnamed

/**
 * Diff of two item lists that compares items by equals, for both identity and content.
 */
class ListDiffCallback : DiffingCallback<UniversalItemData>() {

    override fun isSameItem(oldItem: UniversalItemData, newItem: UniversalItemData): Boolean = oldItem == newItem

    override fun isSameContent(oldItem: UniversalItemData, newItem: UniversalItemData): Boolean = oldItem == newItem

    fun setLists(oldItems: ArrayList<UniversalItemData>, newItems: List<UniversalItemData>) {
        updateItems(oldItems, newItems)
    }
}
