package unnamed

/**
 * A compact card of a horizontal list.
 */
open class CompactCardData : UniversalItemData
