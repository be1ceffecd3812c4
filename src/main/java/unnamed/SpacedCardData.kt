package unnamed

/**
 * A card that keeps extra spacing above it.
 */
open class SpacedCardData : UniversalItemData
