package unnamed

import java.io.Serializable

/**
 * An item shown as one page of a view pager snippet (ZBaseViewPager and its item views).
 */
interface ViewPagerItemData : Serializable
