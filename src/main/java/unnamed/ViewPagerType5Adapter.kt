/*
 * Pager adapter over type-5 item data whose createItemView returns a new ZViewPagerType5Item from
 * the given context on each call.
 */
package unnamed

import android.content.Context
import com.zomato.ui.lib.organisms.snippets.viewpager.type5.ViewPagerSnippetType5ItemData
import com.zomato.ui.lib.organisms.snippets.viewpager.type5.ZViewPagerType5Item

class ViewPagerType5Adapter(items: List<ViewPagerSnippetType5ItemData>) :
    ViewPagerAdapter<ViewPagerSnippetType5ItemData, ZViewPagerType5Item>(items) {
    override fun createItemView(context: Context): ZViewPagerType5Item {
        return ZViewPagerType5Item(context)
    }
}
