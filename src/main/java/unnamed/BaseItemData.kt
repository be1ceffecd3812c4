package unnamed

/**
 * A plain pager item with no shared fields of its own.
 */
abstract class BaseItemData : ViewPagerItemData
