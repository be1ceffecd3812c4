package unnamed

/**
 * A banner item that spans the list's full width.
 */
open class FullBleedBannerData : UniversalItemData
