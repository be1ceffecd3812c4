/*
 * Plugs ZViewPagerType6CombinedItem into the generic pager adapter as the view for each combined
 * item.
 */
package unnamed

import android.content.Context
import com.zomato.ui.lib.organisms.snippets.viewpager.type6.ZViewPagerType6CombinedItem

/**
 * Adapter for Type 6 viewpager snippet
 */
class ViewPagerType6Adapter(items: List<ViewPagerCombinedItemData>) :
    ViewPagerAdapter<ViewPagerCombinedItemData, ZViewPagerType6CombinedItem>(items) {
    /**
     * Returns a new view on each call; nothing is bound to it here.
     */
    override fun createItemView(context: Context): ZViewPagerType6CombinedItem {
        return ZViewPagerType6CombinedItem(context)
    }
}
