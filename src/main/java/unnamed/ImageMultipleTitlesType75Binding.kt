/*
 * Holds the root and seven child views of the type 75 layout: image, border, right icon, subtitle
 * and three titles. inflate creates the layout, attaches it to the parent only on request and
 * delegates to bind. bind resolves every child by id and throws on the first absent one.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView

/**
 * Binding of R.layout.image_multiple_titles_type75, with the views that
 * ImageMultipleTitlesType75View reads.
 */
class ImageMultipleTitlesType75Binding(
    @JvmField val rootView: View,
    @JvmField val image: ZRoundedImageView,
    @JvmField val imageBorder: View,
    @JvmField val rightIcon: ZIconFontTextView,
    @JvmField val subtitle: ZTextView,
    @JvmField val title: ZTextView,
    @JvmField val title2: ZTextView,
    @JvmField val title3: ZTextView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        /**
         * Java callers can use inflate statically and omit attachToParent, which then defaults to
         * true.
         */
        @JvmStatic
        @JvmOverloads
        fun inflate(
            inflater: LayoutInflater,
            parent: ViewGroup?,
            attachToParent: Boolean = true
        ): ImageMultipleTitlesType75Binding {
            // Inflating with false keeps control of attaching here. The parent still shapes the
            // root's layout params.
            val root = inflater.inflate(R.layout.image_multiple_titles_type75, parent, false)
            // If parent is null, the root stays detached even with attachToParent true.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * Every view is required; the first one missing fails with its resource name.
         */
        @JvmStatic
        fun bind(root: View): ImageMultipleTitlesType75Binding {
            // A missing id becomes a NullPointerException whose message holds that id's resource
            // name.
            fun <T : View> requireChild(id: Int): T = ViewFinder.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            // Lookups run in argument order. With both R.id.image and R.id.title3 missing, the
            // error names image.
            return ImageMultipleTitlesType75Binding(
                root,
                requireChild(R.id.image),
                requireChild(R.id.image_border),
                requireChild(R.id.right_icon),
                requireChild(R.id.subtitle),
                requireChild(R.id.title),
                requireChild(R.id.title2),
                requireChild(R.id.title3),
            )
        }
    }
}
