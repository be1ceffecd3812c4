/*
 * Inflates or binds the type-85 expandable layout: a header with left and right icons, a title and
 * a separator, above a LinearLayout body. inflate always goes through bind, which looks up each of
 * the five children under the root in constructor order.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView

/**
 * Binding of R.layout.header_body_expandable_type85, with the views that
 * HeaderBodyExpandableSnippetType85View reads.
 */
class HeaderBodyExpandableType85Binding(
    @JvmField val rootView: View,
    @JvmField val headerSeparator: View,
    @JvmField val layBody: LinearLayout,
    @JvmField val leftIcon: ZIconFontTextView,
    @JvmField val rightIcon: ZIconFontTextView,
    @JvmField val title: ZTextView,
) : ViewBinding {
    /**
     * Returns the root given to bind, as a plain View.
     */
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(
            inflater: LayoutInflater,
            parent: ViewGroup?,
            attachToParent: Boolean = true
        ): HeaderBodyExpandableType85Binding {
            // The layout is inflated unattached, so the returned view is its own root and never
            // the parent.
            val root = inflater.inflate(R.layout.header_body_expandable_type85, parent, false)
            // Attaches by hand after inflating; a null parent skips this step.
            if (attachToParent) parent?.addView(root)
            // Both inflate paths end here, so lookup and failure behave the same as a direct bind.
            return bind(root)
        }

        /**
         * Every view is required; the first one missing fails with its resource name.
         */
        @JvmStatic
        fun bind(root: View): HeaderBodyExpandableType85Binding {
            // T is inferred from the constructor parameter that each call fills, so one helper
            // serves the LinearLayout body as well as the text and icon views.
            fun <T : View> requireChild(id: Int): T = ViewFinder.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            // The argument order must match the constructor: separator, body, left icon, right
            // icon, title.
            return HeaderBodyExpandableType85Binding(
                root,
                requireChild(R.id.header_separator),
                requireChild(R.id.lay_body),
                requireChild(R.id.left_icon),
                requireChild(R.id.right_icon),
                requireChild(R.id.title),
            )
        }
    }
}
