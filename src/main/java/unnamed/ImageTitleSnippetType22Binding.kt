/*
 * Creates and holds the views of the type 22 image title snippet layout. inflate builds the
 * layout, optionally adds it to the parent, and hands it to bind. bind looks up all eleven
 * children by id through ViewFinder.findChildViewById and builds the binding in one step. The
 * fields are plain references, fixed at construction.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView

/**
 * Binding of R.layout.image_title_snippet_type_22.
 */
class ImageTitleSnippetType22Binding(
    @JvmField val rootView: View,
    @JvmField val topImage: ZRoundedImageView,
    @JvmField val topIcon: ZIconFontTextView,
    @JvmField val imageTopIcon: ZIconFontTextView,
    @JvmField val topRightIconBg: FrameLayout,
    @JvmField val topRightIcon: ZIconFontTextView,
    @JvmField val topRightIconBg2: FrameLayout,
    @JvmField val topRightIcon2: ZIconFontTextView,
    @JvmField val title: ZTextView,
    @JvmField val horizontalLinearLayout: LinearLayout,
    @JvmField val subtitle1: ZTextView,
    @JvmField val subtitle2: ZTextView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean = true): ImageTitleSnippetType22Binding {
            // Inflates without attaching, so a non-null parent still supplies layout params for
            // the root while the add is left to the next line.
            val root = inflater.inflate(R.layout.image_title_snippet_type_22, parent, false)
            // With attachToParent true but a null parent, nothing is added and the detached root
            // is still bound.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * Every view is required; the first one missing fails with its resource name.
         */
        @JvmStatic
        fun bind(root: View): ImageTitleSnippetType22Binding {
            // Returns the found view as the type its constructor slot expects; a null result
            // throws a NullPointerException that carries the id's full resource name, not the raw
            // integer.
            fun <T : View> requireChild(id: Int): T = ViewFinder.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            // Arguments are evaluated in order, so the first missing view in this list is the one
            // reported, and T is inferred from each constructor parameter.
            return ImageTitleSnippetType22Binding(
                root,
                requireChild(R.id.top_image),
                requireChild(R.id.top_icon),
                requireChild(R.id.image_top_icon),
                requireChild(R.id.top_right_icon_bg),
                requireChild(R.id.top_right_icon),
                requireChild(R.id.top_right_icon_bg2),
                requireChild(R.id.top_right_icon2),
                requireChild(R.id.title),
                requireChild(R.id.horizontal_linear_layout),
                requireChild(R.id.subtitle1),
                requireChild(R.id.subtitle2),
            )
        }
    }
}
