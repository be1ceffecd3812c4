package unnamed

import android.view.View
import androidx.viewbinding.ViewBindings

/**
 * Looks up views for hand-written binding classes.
 */
object ViewBindingUtils {
    /**
     * The first view with the given id under root's children, or null.
     */
    @JvmStatic
    fun findChildViewById(root: View?, id: Int): View? = ViewBindings.findChildViewById<View>(root, id)

    /** The same lookup, typed as the caller names it. */
    @JvmStatic
    @JvmName("findTypedChildViewById")
    fun <T : View> findChildViewById(root: View?, id: Int): T? = ViewBindings.findChildViewById<T>(root, id)
}
