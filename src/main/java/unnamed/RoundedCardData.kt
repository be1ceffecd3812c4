package unnamed

/**
 * A card whose children get rounded corners by their place in it.
 */
open class RoundedCardData : UniversalItemData
