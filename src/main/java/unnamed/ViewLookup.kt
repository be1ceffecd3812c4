package unnamed

import android.view.View
import androidx.viewbinding.ViewBindings

/**
 * Finds a view by id among the descendants of a root view, as hand-written bindings do.
 */
object ViewLookup {

    @JvmStatic
    fun <T : View> findChildViewById(rootView: View, id: Int): T? = ViewBindings.findChildViewById(rootView, id)

    @JvmStatic
    fun <T : View> findChildView(rootView: View, id: Int): T? = ViewBindings.findChildViewById(rootView, id)

    @JvmStatic
    fun findChildById(rootView: View, id: Int): View? = ViewBindings.findChildViewById(rootView, id)

    @JvmStatic
    fun <T : View> findViewInHierarchy(rootView: View, id: Int): T? = ViewBindings.findChildViewById(rootView, id)
}
