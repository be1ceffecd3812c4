/*
 * Inflates or binds the return-items strip layout and keeps its root, container, two icon texts
 * and label text as fields. inflate always inflates the layout detached, adds the root to the
 * parent only when asked, and then hands it to bind. bind looks up each child under the root and
 * builds the binding from them.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZTextView

/**
 * Binding of R.layout.return_item_strip_reach_drop.
 */
class ReturnItemStripReachDropBinding(
    @JvmField val rootView: View,
    @JvmField val container: LinearLayout,
    @JvmField val leftIcon: ZTextView,
    @JvmField val returnItemsText: ZTextView,
    @JvmField val rightIcon: ZTextView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean = true): ReturnItemStripReachDropBinding {
            // Passing false makes inflate return the layout's own root rather than the parent,
            // which is what bind needs. If the parent is null, setting attachToParent to true adds
            // nothing.
            val root = inflater.inflate(R.layout.return_item_strip_reach_drop, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * Every view is required; the first one missing fails with its resource name.
         */
        @JvmStatic
        fun bind(root: View): ReturnItemStripReachDropBinding {
            fun <T : View> requireChild(id: Int): T = ViewFinder.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            return ReturnItemStripReachDropBinding(
                root,
                requireChild(R.id.container),
                requireChild(R.id.left_icon),
                requireChild(R.id.return_items_text),
                requireChild(R.id.right_icon),
            )
        }
    }
}
