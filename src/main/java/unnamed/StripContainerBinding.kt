/*
 * Holds the strip container layout's root and its four child views, each looked up once by id;
 * inflate builds the view tree and hands it to bind, which fails at once if any child is absent.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZTextView

/**
 * Binding of R.layout.strip_container.
 */
class StripContainerBinding(
    @JvmField val rootView: View,
    @JvmField val background: View,
    @JvmField val tvTitle: ZTextView,
    @JvmField val tvRightTitle: ZTextView,
    @JvmField val tvSubtitle: ZTextView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean = true): StripContainerBinding {
            // Inflating with attach set to false returns the layout's own root rather than the
            // parent, so bind searches the right tree; the parent gets the view by hand on the
            // next line.
            val root = inflater.inflate(R.layout.strip_container, parent, false)
            // A null parent skips the add, so the view comes back detached even when
            // attachToParent is true.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * Every view is required; the first one missing fails with its resource name.
         */
        @JvmStatic
        fun bind(root: View): StripContainerBinding {
            fun <T : View> requireChild(id: Int): T = ViewFinder.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            return StripContainerBinding(
                root,
                requireChild(R.id.background),
                requireChild(R.id.tv_title),
                requireChild(R.id.tv_right_title),
                requireChild(R.id.tv_subtitle),
            )
        }
    }
}
