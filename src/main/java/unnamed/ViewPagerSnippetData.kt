/*
 * Specialises the base view-pager snippet data with ViewPagerCombinedItemData as its type
 * argument.
 */
package unnamed

import com.zomato.ui.lib.organisms.snippets.viewpager.base.BaseViewPagerSnippetData

class ViewPagerSnippetData : BaseViewPagerSnippetData<ViewPagerCombinedItemData>()
