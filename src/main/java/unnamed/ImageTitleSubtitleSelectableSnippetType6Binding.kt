/*
 * Inflates the type 6 selectable image title subtitle layout and holds its root with six children:
 * an ImageView, a right icon, and a bottom group with its divider, text and trailing icon. inflate
 * always inflates the layout detached, adds the root to the parent only on request, and then binds
 * it. bind also works on a root that was already inflated, and a missing id among the six stops it
 * with a NullPointerException.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView

/**
 * Binding of R.layout.image_title_subtitle_selectable_snippet_type_6.
 */
class ImageTitleSubtitleSelectableSnippetType6Binding(
    @JvmField val rootView: View,
    @JvmField val ivImage: ImageView,
    @JvmField val tvRightIcon: ZIconFontTextView,
    @JvmField val bottomGroup: LinearLayout,
    @JvmField val divider: View,
    @JvmField val tvBottomText: ZTextView,
    @JvmField val tvBottomTextRightIcon: ZIconFontTextView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean = true): ImageTitleSubtitleSelectableSnippetType6Binding {
            val root = inflater.inflate(R.layout.image_title_subtitle_selectable_snippet_type_6, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * Every view is required; the first one missing fails with its resource name.
         */
        @JvmStatic
        fun bind(root: View): ImageTitleSubtitleSelectableSnippetType6Binding {
            // Turns a null lookup into an exception carrying the id's resource name;
            // getResourceName itself throws if the resources do not know the id.
            fun <T : View> requireChild(id: Int): T = ViewFinder.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            // root is passed as it is; only its children are looked up.
            return ImageTitleSubtitleSelectableSnippetType6Binding(
                root,
                requireChild(R.id.iv_image),
                requireChild(R.id.tv_right_icon),
                requireChild(R.id.bottom_group),
                requireChild(R.id.divider),
                requireChild(R.id.tv_bottom_text),
                requireChild(R.id.tv_bottom_text_right_icon),
            )
        }
    }
}
