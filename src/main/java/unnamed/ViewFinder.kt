package unnamed

import android.view.View
import androidx.viewbinding.ViewBindings

/**
 * Finds a view by id among the descendants of a root view, as hand-written bindings do.
 */
object ViewFinder {

    @JvmStatic
    fun <T : View> findChildViewById(rootView: View, id: Int): T? = ViewBindings.findChildViewById(rootView, id)

    @JvmStatic
    fun <T : View> findChildView(rootView: View, id: Int): T? = ViewBindings.findChildViewById(rootView, id)
}
