package unnamed

import com.zomato.ui.atomiclib.data.config.LayoutConfigDataHolder

/**
 * A page of a generic view pager (ZGenericViewPagerItem): any snippet item, laid out by its layout
 * config and bound by the page's renderer.
 */
interface GenericItemData : ViewPagerItemData, UniversalItemData, LayoutConfigDataHolder
