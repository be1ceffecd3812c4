package unnamed

import android.view.View
import androidx.viewbinding.ViewBindings

/** AndroidX ViewBindings under its reader-given name and member name; hands on to it. */
object ov6 {

    /** ViewBindings.findChildViewById. */
    @JvmStatic
    fun <T : View> e(rootView: View, id: Int): T? = ViewBindings.findChildViewById(rootView, id)
}
