package unnamed

/**
 * A section header row of a list; Item is its data, SectionHeaderItem the header item that
 * SectionHeaderViewHolder binds and hands to its listener.
 */
object SectionHeader {
    open class Item : UniversalItemData

    open class SectionHeaderItem : Item()
}
