/*
 * Builds a two-line footer holder from the footer_type_1 layout; inflate inflates without
 * attaching, attaches on request, then calls bind, which requires both the title and subtitle
 * views.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZTextView

/**
 * Binding of R.layout.footer_type_1.
 */
class FooterType1Binding(
    @JvmField val rootView: View,
    @JvmField val title: ZTextView,
    @JvmField val subtitle: ZTextView,
) : ViewBinding {
    /**
     * Returns the root exactly as given to bind or inflate.
     */
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean = true): FooterType1Binding {
            // The parent supplies layout params here, while attaching is left to the next line.
            val root = inflater.inflate(R.layout.footer_type_1, parent, false)
            // A null parent skips attaching, whatever attachToParent says.
            if (attachToParent) parent?.addView(root)
            // If bind throws, the root has already been added to the parent.
            return bind(root)
        }

        /**
         * Every view is required; the first one missing fails with its resource name.
         */
        @JvmStatic
        fun bind(root: View): FooterType1Binding {
            fun <T : View> requireChild(id: Int): T = ViewFinder.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            return FooterType1Binding(
                root,
                requireChild(R.id.title),
                requireChild(R.id.subtitle),
            )
        }
    }
}
