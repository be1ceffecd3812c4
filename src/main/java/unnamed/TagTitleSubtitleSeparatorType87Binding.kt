/*
 * Wraps the views of the type 87 tag, title, subtitle and separator layout, built from an already
 * inflated root. bind looks up each child by id and throws at the first one missing, so a binding
 * is never made with a missing view.
 */
package unnamed

import android.view.View
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView

/**
 * Binding of R.layout.tag_title_subtitle_separator_type_87, bound over the view that it was
 * merged into.
 */
class TagTitleSubtitleSeparatorType87Binding(
    @JvmField val rootView: View,
    @JvmField val leftImage: ZRoundedImageView,
    @JvmField val layTexts: LinearLayout,
    @JvmField val tvTitle: ZTextView,
    @JvmField val tvSubtitle: ZTextView,
    @JvmField val titleTag: ZTag,
    @JvmField val rightIcon: ZIconFontTextView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        /**
         * Every view is required; the first one missing fails with its resource name.
         */
        @JvmStatic
        fun bind(root: View): TagTitleSubtitleSeparatorType87Binding {
            // Searches under root by id and turns a null into an exception carrying the resource
            // name. For example, a root without R.id.right_icon fails at bind naming that id, not
            // later on first use.
            fun <T : View> requireChild(id: Int): T = ViewFinder.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            // Lookups run in argument order, so the first missing id in this list is the one
            // reported. The root itself is kept as the binding root.
            return TagTitleSubtitleSeparatorType87Binding(
                root,
                requireChild(R.id.left_image),
                requireChild(R.id.lay_texts),
                requireChild(R.id.tv_title),
                requireChild(R.id.tv_subtitle),
                requireChild(R.id.title_tag),
                requireChild(R.id.right_icon),
            )
        }
    }
}
