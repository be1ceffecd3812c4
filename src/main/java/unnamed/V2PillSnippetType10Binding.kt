/*
 * Holds the title and pill container of the pill snippet layout. inflate builds the layout,
 * attaches it to parent if asked, and hands the root to bind. bind looks up each required child by
 * id and throws on the first one that is absent.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.calvizo.storeob.R
import com.google.android.flexbox.FlexboxLayout
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView

/**
 * Binding of R.layout.v2_pill_snippet_type_10.
 */
class V2PillSnippetType10Binding(
    @JvmField val rootView: View,
    @JvmField val title: StaticTextView,
    @JvmField val pillsFlexbox: FlexboxLayout,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean = true): V2PillSnippetType10Binding {
            // Inflating with attach false returns the layout's own root rather than parent, which
            // bind needs; parent still supplies layout params.
            val root = inflater.inflate(R.layout.v2_pill_snippet_type_10, parent, false)
            // With a null parent nothing is attached, even when attachToParent is true.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * Every view is required; the first one missing fails with its resource name.
         */
        @JvmStatic
        fun bind(root: View): V2PillSnippetType10Binding {
            fun <T : View> requireChild(id: Int): T = ViewFinder.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            return V2PillSnippetType10Binding(
                root,
                requireChild(R.id.title),
                requireChild(R.id.pills_flexbox),
            )
        }
    }
}
