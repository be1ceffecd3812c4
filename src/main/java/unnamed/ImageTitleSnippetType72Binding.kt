/*
 * Inflates the type 72 image title snippet layout and collects its six child views: a FrameLayout
 * around the top image, the image, an icon over it, a title and two subtitles. bind resolves each
 * by id and stops at the first missing one, while inflate inflates the layout, optionally attaches
 * it and then calls bind.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView

/**
 * Binding of R.layout.image_title_snippet_type_72.
 */
class ImageTitleSnippetType72Binding(
    @JvmField val rootView: View,
    @JvmField val layTopImage: FrameLayout,
    @JvmField val topImage: ZRoundedImageView,
    @JvmField val topImageRightIcon: ZIconFontTextView,
    @JvmField val title: ZTextView,
    @JvmField val subtitle1: ZTextView,
    @JvmField val subtitle2: ZTextView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean = true): ImageTitleSnippetType72Binding {
            // Inflated detached, so the parent supplies layout params but the inflater does not
            // add the root.
            val root = inflater.inflate(R.layout.image_title_snippet_type_72, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * Every view is required; the first one missing fails with its resource name.
         */
        @JvmStatic
        fun bind(root: View): ImageTitleSnippetType72Binding {
            // Gives back the view cast to the requesting slot's type; a missing id throws with its
            // resource name rather than the integer.
            fun <T : View> requireChild(id: Int): T = ViewFinder.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            // Lookups run top to bottom, so lay_top_image is checked first.
            return ImageTitleSnippetType72Binding(
                root,
                requireChild(R.id.lay_top_image),
                requireChild(R.id.top_image),
                requireChild(R.id.top_image_right_icon),
                requireChild(R.id.title),
                requireChild(R.id.subtitle1),
                requireChild(R.id.subtitle2),
            )
        }
    }
}
