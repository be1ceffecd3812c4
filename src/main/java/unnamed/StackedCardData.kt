package unnamed

/**
 * A card of a stack of cards that sit flush on one another.
 */
open class StackedCardData : UniversalItemData
