package unnamed

/**
 * A rail of chips.
 */
open class ChipsRailData : UniversalItemData
