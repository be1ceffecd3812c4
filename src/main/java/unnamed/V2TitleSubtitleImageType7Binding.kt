/*
 * Holds the image, lottie animation, icon, title, subtitle and button of the type 7 title subtitle
 * image layout. inflate builds the layout detached, adds it to parent when asked, then calls bind.
 * bind finds all six children by id, so a layout that lacks any of them fails at binding time
 * instead of at first use.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieAnimationView
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView

/**
 * Binding of R.layout.v2_title_subtitle_image_type_7.
 */
class V2TitleSubtitleImageType7Binding(
    @JvmField val rootView: View,
    @JvmField val image: ZRoundedImageView,
    @JvmField val lottie: LottieAnimationView,
    @JvmField val icon: ZIconFontTextView,
    @JvmField val title: ZTextView,
    @JvmField val subtitle: ZTextView,
    @JvmField val button: ZButton,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean = true): V2TitleSubtitleImageType7Binding {
            // Passing parent with attach false takes layout params from parent while returning the
            // inflated root itself.
            val root = inflater.inflate(R.layout.v2_title_subtitle_image_type_7, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * Every view is required; the first one missing fails with its resource name.
         */
        @JvmStatic
        fun bind(root: View): V2TitleSubtitleImageType7Binding {
            fun <T : View> requireChild(id: Int): T = ViewFinder.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            // Arguments are positional and must follow the constructor order. title and subtitle
            // are both ZTextView, so swapping their ids would compile and bind the wrong views.
            return V2TitleSubtitleImageType7Binding(
                root,
                requireChild(R.id.image),
                requireChild(R.id.lottie),
                requireChild(R.id.icon),
                requireChild(R.id.title),
                requireChild(R.id.subtitle),
                requireChild(R.id.button),
            )
        }
    }
}
