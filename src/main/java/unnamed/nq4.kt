package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/**
 * AndroidX ViewPager's PagerAdapter under its reader-given name and member names; the adapter's
 * own calls are handed on to them.
 */
abstract class nq4 : PagerAdapter() {

    /** destroyItem. */
    open fun a(position: Int, container: ViewGroup, obj: Any) {
        throw UnsupportedOperationException("Required method destroyItem was not overridden")
    }

    /** getCount. */
    abstract fun c(): Int

    /** getItemPosition. */
    open fun d(obj: Any): Int = POSITION_UNCHANGED

    /** getPageTitle. */
    open fun e(position: Int): CharSequence? = null

    /** instantiateItem. */
    abstract fun f(container: ViewGroup, position: Int): Any

    /** isViewFromObject. */
    abstract fun g(view: View, obj: Any): Boolean

    /** notifyDataSetChanged. */
    fun h() = notifyDataSetChanged()

    final override fun destroyItem(container: ViewGroup, position: Int, obj: Any) = a(position, container, obj)

    final override fun getCount(): Int = c()

    final override fun getItemPosition(obj: Any): Int = d(obj)

    final override fun getPageTitle(position: Int): CharSequence? = e(position)

    final override fun instantiateItem(container: ViewGroup, position: Int): Any = f(container, position)

    final override fun isViewFromObject(view: View, obj: Any): Boolean = g(view, obj)
}
