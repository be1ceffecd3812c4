package unnamed

import android.content.Context
import com.zomato.ui.lib.organisms.snippets.viewpager.type4.ViewPagerSnippetType4ItemData
import com.zomato.ui.lib.organisms.snippets.viewpager.type4.ZViewPagerType4Item

/**
 * Adapter of the type-4 view pager: each page is a new ZViewPagerType4Item.
 */
class ViewPagerType4Adapter(items: List<ViewPagerSnippetType4ItemData>) :
    ViewPagerAdapter<ViewPagerSnippetType4ItemData, ZViewPagerType4Item>(items) {

    override fun createItemView(context: Context): ZViewPagerType4Item {
        return ZViewPagerType4Item(context)
    }
}
