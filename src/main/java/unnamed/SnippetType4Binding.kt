/*
 * Inflates or wraps the snippet_type4 layout and holds its eleven child views as fields. inflate
 * always inflates detached and attaches by hand, and both paths then go through bind, which looks
 * up each id and fails on the first one absent.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView

/**
 * Binding of R.layout.snippet_type4, with the views that IconTitleContentButtonsSnippetType4View
 * reads.
 */
class SnippetType4Binding(
    @JvmField val rootView: View,
    @JvmField val banner: ZTextView,
    @JvmField val content: ZTextView,
    @JvmField val icon: ZIconFontTextView,
    @JvmField val leftButton: ZButton,
    @JvmField val positiveAction: ZButton,
    @JvmField val rightButton: ZButton,
    @JvmField val rightIcon: ZIconFontTextView,
    @JvmField val rightText: ZTextView,
    @JvmField val sideButtonView: LinearLayout,
    @JvmField val subtitle: ZTextView,
    @JvmField val title: ZTextView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(
            inflater: LayoutInflater,
            parent: ViewGroup?,
            attachToParent: Boolean = true
        ): SnippetType4Binding {
            // The inflation never attaches, so the layout's own root comes back instead of the
            // parent. The parent, when non-null, still supplies the layout params.
            val root = inflater.inflate(R.layout.snippet_type4, parent, false)
            // With a null parent the view stays detached, even when attachToParent is true.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * Every view is required; the first one missing fails with its resource name.
         */
        @JvmStatic
        fun bind(root: View): SnippetType4Binding {
            // The view type is taken from the constructor parameter each call fills, so one helper
            // serves the text, button, icon and LinearLayout views.
            fun <T : View> requireChild(id: Int): T = ViewFinder.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            // Arguments follow the constructor order. Swapping two ids of the same view type, such
            // as left_button and right_button, would still compile but bind the wrong views.
            return SnippetType4Binding(
                root,
                requireChild(R.id.banner),
                requireChild(R.id.content),
                requireChild(R.id.icon),
                requireChild(R.id.left_button),
                requireChild(R.id.positive_action),
                requireChild(R.id.right_button),
                requireChild(R.id.right_icon),
                requireChild(R.id.right_text),
                requireChild(R.id.side_button_view),
                requireChild(R.id.subtitle),
                requireChild(R.id.title),
            )
        }
    }
}
