package unnamed

import android.view.View
import android.view.ViewGroup

/** Sets [alpha] on every child of this group except the [excluded] views. */
fun ViewGroup?.setAlphaExcluding(alpha: Float, vararg excluded: View?) {
    this ?: return
    for (i in 0 until childCount) {
        val child = getChildAt(i)
        if (excluded.none { it === child }) child.alpha = alpha
    }
}
