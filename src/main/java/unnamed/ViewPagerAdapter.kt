/*
 * Builds each page on demand: instantiateItem asks the subclass's createItemView for a fresh view,
 * binds it with the item at that position, adds it to the container and returns the view itself as
 * the page's key.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.zomato.ui.lib.organisms.snippets.viewpager.base.ZBaseViewPagerItemView

/**
 * Adapter of ZBaseViewPager: one page per item, each a view from createItemView bound with its
 * item.
 */
abstract class ViewPagerAdapter<ITEMDATA : ViewPagerItemData, VIEWTYPE : ZBaseViewPagerItemView<ITEMDATA>>(
    val items: List<ITEMDATA>
) : PagerAdapter() {

    abstract fun createItemView(context: Context): VIEWTYPE

    override fun getCount(): Int = items.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = createItemView(container.context)
        view.setData(items[position])
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }

    /**
     * This holds because instantiateItem returns the page view itself as the key.
     */
    override fun isViewFromObject(view: View, item: Any): Boolean = view === item
}
