package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView

/**
 * Binding of R.layout.snippet_type4, with the views that IconTitleContentButtonsSnippetType4View reads.
 */
class SnippetType4Binding(
    @JvmField val rootView: View,
    @JvmField val content: ZTextView,
    @JvmField val positiveAction: ZButton,
    @JvmField val subtitle: ZTextView,
    @JvmField val title: ZTextView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean = true): SnippetType4Binding {
            val root = inflater.inflate(R.layout.snippet_type4, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * Every view is required; the first one missing fails with its resource name.
         */
        @JvmStatic
        fun bind(root: View): SnippetType4Binding {
            fun <T : View> requireChild(id: Int): T = ViewFinder.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            return SnippetType4Binding(
                root,
                requireChild(R.id.content),
                requireChild(R.id.positive_action),
                requireChild(R.id.subtitle),
                requireChild(R.id.title),
            )
        }
    }
}
