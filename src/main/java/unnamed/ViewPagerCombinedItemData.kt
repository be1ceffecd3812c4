package unnamed

import com.zomato.ui.lib.organisms.snippets.viewpager.type6.ViewPagerSnippetType6ItemData

/**
 * One page of the combined type-6 view pager: two type-6 items shown one above the other
 * (ZViewPagerType6CombinedItem).
 */
data class ViewPagerCombinedItemData(
    @kt5("item1") @qy1 val item1: ViewPagerSnippetType6ItemData? = null,
    @kt5("item2") @qy1 val item2: ViewPagerSnippetType6ItemData? = null
) : ViewPagerItemData
