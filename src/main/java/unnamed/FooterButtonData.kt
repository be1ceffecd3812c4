package unnamed

/**
 * The button row at the foot of a list.
 */
open class FooterButtonData : UniversalItemData
