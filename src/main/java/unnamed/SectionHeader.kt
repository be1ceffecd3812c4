package unnamed

/**
 * A section header row of a list; Item is its data.
 */
object SectionHeader {
    open class Item : UniversalItemData
}
