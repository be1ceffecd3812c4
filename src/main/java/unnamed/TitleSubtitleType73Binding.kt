/*
 * Binds the views of the type 73 title-subtitle layout by id. inflate builds the layout without
 * attaching it, optionally adds it to the parent, and hands the root to bind. bind looks up every
 * child by id under that root and fails on the first one missing, so a binding exists only with
 * every field filled.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView

/**
 * Binding of R.layout.title_subtitle_type_73.
 */
class TitleSubtitleType73Binding(
    @JvmField val rootView: View,
    @JvmField val tvTitle: ZTextView,
    @JvmField val imgContainer: FrameLayout,
    @JvmField val imgIcon: ZIconFontTextView,
    @JvmField val imageIcon: ZRoundedImageView,
    @JvmField val tvRightText: ZTextView,
    @JvmField val imgRightIcon: ZIconFontTextView,
    @JvmField val tvSubtitle: ZTextView,
    @JvmField val tvBottomText: ZTextView,
    @JvmField val tvBottomRightText: ZTextView,
    @JvmField val bottomRightButton: ZButton,
    @JvmField val tvStatus: ZTextView,
    @JvmField val separator: View,
    @JvmField val detailsSection: ZTextView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean = true): TitleSubtitleType73Binding {
            // Passing the parent without attaching lets it supply layout params, and returns the
            // layout's own root, which bind then searches.
            val root = inflater.inflate(R.layout.title_subtitle_type_73, parent, false)
            // Attaching happens here only when asked; with a null parent nothing is attached,
            // whatever the flag says.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * Every view is required; the first one missing fails with its resource name.
         */
        @JvmStatic
        fun bind(root: View): TitleSubtitleType73Binding {
            // Looks the id up under the root. A miss throws with the id's resource name, so the
            // layout and the list below must agree.
            fun <T : View> requireChild(id: Int): T = ViewFinder.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            // Each child's type is taken from the constructor parameter it fills, so the arguments
            // must keep the constructor's order.
            return TitleSubtitleType73Binding(
                root,
                requireChild(R.id.tv_title),
                requireChild(R.id.img_container),
                requireChild(R.id.img_icon),
                requireChild(R.id.image_icon),
                requireChild(R.id.tv_right_text),
                requireChild(R.id.img_right_icon),
                requireChild(R.id.tv_subtitle),
                requireChild(R.id.tv_bottom_text),
                requireChild(R.id.tv_bottom_right_text),
                requireChild(R.id.bottom_right_button),
                requireChild(R.id.tv_status),
                requireChild(R.id.separator),
                requireChild(R.id.details_section),
            )
        }
    }
}
