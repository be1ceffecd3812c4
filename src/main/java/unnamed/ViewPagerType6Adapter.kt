package unnamed

import android.content.Context
import com.zomato.ui.lib.organisms.snippets.viewpager.base.ZBaseViewPagerItemView
import com.zomato.ui.lib.organisms.snippets.viewpager.type6.ZViewPagerType6CombinedItem

/**
 * Adapter for Type 6 viewpager snippet
 */
class ViewPagerType6Adapter(items: List<*>) :
    BaseViewPagerAdapter(items) {
    /**
     * Each call builds a new ZViewPagerType6CombinedItem for the given context.
     */
    override fun createItemView(context: Context): ZBaseViewPagerItemView {
        return ZViewPagerType6CombinedItem(context)
    }
}
