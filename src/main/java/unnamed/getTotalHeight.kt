package unnamed

import android.view.View
import android.view.ViewGroup

/** The view's height with its top and bottom margins; 0 without a view. */
fun getTotalHeight(view: View?): Int {
    view ?: return 0
    val params = view.layoutParams as? ViewGroup.MarginLayoutParams
    return view.height + (params?.topMargin ?: 0) + (params?.bottomMargin ?: 0)
}

/** The same, read on the view. */
val View.totalHeight: Int
    @JvmName("totalHeightOf")
    get() = getTotalHeight(this)
