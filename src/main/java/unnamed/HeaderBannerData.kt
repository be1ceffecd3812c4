package unnamed

/**
 * The banner at the head of a list.
 */
open class HeaderBannerData : UniversalItemData
