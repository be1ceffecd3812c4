package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children

/** The child views of a view group, in order. */
object ViewGroupUtils {
    @JvmStatic
    fun getChildren(viewGroup: ViewGroup): Sequence<View> = viewGroup.children

    @JvmStatic
    fun children(viewGroup: ViewGroup): Sequence<View> = viewGroup.children
}
