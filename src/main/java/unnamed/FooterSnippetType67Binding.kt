/*
 * Inflates or wraps a footer view holding a title and a subtitle; inflate always inflates
 * detached, adds the root to the parent only when asked, and then hands it to bind, which finds
 * both text views.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZTextView

/**
 * Binding of R.layout.footer_snippet_type_67.
 */
class FooterSnippetType67Binding(
    @JvmField val rootView: View,
    @JvmField val title: ZTextView,
    @JvmField val subtitle: ZTextView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean = true): FooterSnippetType67Binding {
            // Passing the parent with false still gives the root the parent's layout params, and
            // returns the layout's own root rather than the parent.
            val root = inflater.inflate(R.layout.footer_snippet_type_67, parent, false)
            // With a null parent the root stays unattached even when attachToParent is true.
            if (attachToParent) parent?.addView(root)
            // Binding happens after any attach, so a missing view throws with the root already
            // added.
            return bind(root)
        }

        /**
         * Every view is required; the first one missing fails with its resource name.
         */
        @JvmStatic
        fun bind(root: View): FooterSnippetType67Binding {
            fun <T : View> requireChild(id: Int): T = ViewFinder.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            return FooterSnippetType67Binding(
                root,
                requireChild(R.id.title),
                requireChild(R.id.subtitle),
            )
        }
    }
}
