package unnamed

import android.view.View
import androidx.viewbinding.ViewBindings

/** Finds views for hand-written bindings; hands on to the viewbinding library. */
class ViewBindingHelper {

    companion object {
        /** The view with this id under rootView (rootView itself included), or null. */
        @JvmStatic
        fun findChildViewById(rootView: View, id: Int): View? =
            ViewBindings.findChildViewById<View>(rootView, id)
    }
}
