/*
 * Finds and holds the views of the type-62 overlay snippet layout. inflate builds the layout and
 * hands its root to bind. bind looks up every view by id and fails at once on the first one
 * absent, so any binding it returns holds all fourteen child views.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ViewFlipper
import androidx.viewbinding.ViewBinding
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView

/**
 * The views of ImageTitleIconOverlaySnippetType62View, from
 * layout_image_title_icon_overlay_snippet_type_62.
 */
class SnippetBinding2(
    @JvmField val root: View,
    @JvmField val bottomButton: ZButton,
    @JvmField val fullBgImage: ZRoundedImageView,
    @JvmField val header: View,
    @JvmField val headerLeftIcon: ZIconFontTextView,
    @JvmField val headerTitle: ZTextView,
    @JvmField val imageTopTextTag: ZTextView,
    @JvmField val leftIcon: ZIconFontTextView,
    @JvmField val positiveButton: ZButton,
    @JvmField val rightIcon: ZIconFontTextView,
    @JvmField val separator: View,
    @JvmField val subtitle: ZTextView,
    @JvmField val subtitle1: ZTextView,
    @JvmField val title: ZTextView,
    @JvmField val titleFlipper: ViewFlipper,
) : ViewBinding {
    override fun getRoot(): View = root

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean = true): SnippetBinding2 {
            // Inflated without attaching, so the call returns the layout's own root rather than
            // parent; attaching is then done by hand.
            val root = inflater.inflate(R.layout.layout_image_title_icon_overlay_snippet_type_62, parent, false)
            // attachToParent defaults to true here; with a null parent nothing is added and the
            // view stays detached.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /** Every view is required; the first one missing fails with its resource name. */
        @JvmStatic
        fun bind(root: View): SnippetBinding2 {
            // findViewById searches root and its descendants; a null result becomes a
            // NullPointerException naming that id's resource, such as the bottom_button entry.
            fun <T : View> requireChild(id: Int): T = root.findViewById(id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            // Arguments follow the constructor's order, so each view lands in its matching field;
            // reordering them would mismatch types or, for views of the same type, silently swap
            // them.
            return SnippetBinding2(
                root,
                requireChild(R.id.bottom_button),
                requireChild(R.id.full_bg_image),
                requireChild(R.id.header),
                requireChild(R.id.header_left_icon),
                requireChild(R.id.header_title),
                requireChild(R.id.image_top_text_tag),
                requireChild(R.id.left_icon),
                requireChild(R.id.positive_button),
                requireChild(R.id.right_icon),
                requireChild(R.id.separator),
                requireChild(R.id.subtitle),
                requireChild(R.id.subtitle1),
                requireChild(R.id.title),
                requireChild(R.id.title_flipper),
            )
        }
    }
}
