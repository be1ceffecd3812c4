package unnamed

import android.content.Context
import com.zomato.ui.lib.organisms.snippets.viewpager.base.ZBaseViewPagerItemView
import com.zomato.ui.lib.organisms.snippets.viewpager.type5.ZViewPagerType5Item

class ViewPagerType5Adapter(items: List<*>) : ZBaseViewPagerAdapter(items) {
    /**
     * Each page gets a new ZViewPagerType5Item built from the given context.
     */
    override fun createItemView(context: Context): ZBaseViewPagerItemView {
        return ZViewPagerType5Item(context)
    }
}
