package unnamed

/**
 * A list item that holds other items (children) in one block.
 */
open class ItemsContainerData(val children: List<UniversalItemData>? = null) : UniversalItemData
