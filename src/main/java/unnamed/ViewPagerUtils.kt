package unnamed

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

object ViewPagerUtils {
    /**
     * The RecyclerView that a ViewPager2 holds as its child, or null when it has none.
     */
    fun getRecyclerView(viewPager2: ViewPager2): RecyclerView? =
        ViewGroupUtils.getChildren(viewPager2).firstOrNull { it is RecyclerView } as? RecyclerView
}
