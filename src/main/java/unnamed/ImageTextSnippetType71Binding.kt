/*
 * Inflates or wraps the type 71 snippet layout and keeps its ten child views as fields. inflate
 * builds the root without attaching it, adds it to parent only when asked, and then bind resolves
 * each child by ID under that root and passes the children to the constructor in parameter order.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView

/**
 * Binding of R.layout.image_text_snippet_type71, with the views that ImageTextSnippetType71View
 * reads.
 */
class ImageTextSnippetType71Binding(
    @JvmField val rootView: View,
    @JvmField val bottomSeparator: ZSeparator,
    @JvmField val footerLeftActionSubtitle: ZTextView,
    @JvmField val footerRightIcon: ZIconFontTextView,
    @JvmField val footerSubtitle2: ZTextView,
    @JvmField val image: ZRoundedImageView,
    @JvmField val subtitle1: ZTextView,
    @JvmField val subtitle2: ZTextView,
    @JvmField val subtitle3: ZTextView,
    @JvmField val title: ZTextView,
    @JvmField val topTag: ZTag,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        /**
         * From Java, inflate(inflater, parent) is also available; it attaches the view, because
         * attachToParent defaults to true.
         */
        @JvmStatic
        @JvmOverloads
        fun inflate(
            inflater: LayoutInflater,
            parent: ViewGroup?,
            attachToParent: Boolean = true
        ): ImageTextSnippetType71Binding {
            // attachToRoot is false, so the returned view is the layout root and not parent, which
            // is what bind must receive.
            val root = inflater.inflate(R.layout.image_text_snippet_type71, parent, false)
            // A null parent skips attaching regardless of the flag.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * Every view is required; the first one missing fails with its resource name.
         */
        @JvmStatic
        fun bind(root: View): ImageTextSnippetType71Binding {
            // Each call's T comes from the constructor parameter it fills; a null result throws,
            // naming the resource of the missing ID.
            fun <T : View> requireChild(id: Int): T = ViewFinder.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            // Order must follow the constructor. Six of these are ZTextView
            // (footerLeftActionSubtitle, footerSubtitle2, subtitle1, subtitle2, subtitle3, title),
            // so swapping two of their IDs would compile but bind the wrong views. The first
            // missing ID in this order is the one reported.
            return ImageTextSnippetType71Binding(
                root,
                requireChild(R.id.bottom_separator),
                requireChild(R.id.footer_left_action_subtitle),
                requireChild(R.id.footer_right_icon),
                requireChild(R.id.footer_subtitle2),
                requireChild(R.id.image),
                requireChild(R.id.subtitle1),
                requireChild(R.id.subtitle2),
                requireChild(R.id.subtitle3),
                requireChild(R.id.title),
                requireChild(R.id.top_tag),
            )
        }
    }
}
