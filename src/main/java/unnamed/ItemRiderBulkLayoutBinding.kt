/*
 * Inflates or wraps the rider bulk layout and exposes its sixteen child views as fields. inflate
 * creates the view unattached, adds it to the parent if asked, then hands it to bind. bind looks
 * up each child by id under the root and passes the children to the constructor in parameter
 * order. Each lookup's view class comes from the parameter it fills, so a view of another class
 * fails with a ClassCastException inside bind.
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
 * Binding of R.layout.item_rider_bulk_layout, with the views that TitleSubtitleContainerType63View
 * reads.
 */
class ItemRiderBulkLayoutBinding(
    @JvmField val rootView: View,
    @JvmField val bottomContainer: View,
    @JvmField val bottomContainerLeftLottie: LottieAnimationView,
    @JvmField val bottomContainerTitle: ZTextView,
    @JvmField val bottomDivider: View,
    @JvmField val imageContainer: View,
    @JvmField val leftIcon: ZIconFontTextView,
    @JvmField val leftImage: ZRoundedImageView,
    @JvmField val midContainer: View,
    @JvmField val rightButton: ZButton,
    @JvmField val rightLottie: LottieAnimationView,
    @JvmField val subtitle: ZTextView,
    @JvmField val title: ZTextView,
    @JvmField val topContainer: View,
    @JvmField val topContainerLeftLottie: LottieAnimationView,
    @JvmField val topContainerTitle: ZTextView,
    @JvmField val topDivider: View,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        /**
         * With JvmOverloads, Java also gets inflate(inflater, parent), which attaches to the
         * parent just as the default true does.
         */
        @JvmStatic
        @JvmOverloads
        fun inflate(
            inflater: LayoutInflater,
            parent: ViewGroup?,
            attachToParent: Boolean = true
        ): ItemRiderBulkLayoutBinding {
            // Passing parent with false lets the inflater build layout params from the parent
            // without attaching; attaching happens on the next line, so the view is added at most
            // once.
            val root = inflater.inflate(R.layout.item_rider_bulk_layout, parent, false)
            // A null parent with attachToParent true adds nothing and raises no error.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * Every view is required; the first one missing fails with its resource name.
         */
        @JvmStatic
        fun bind(root: View): ItemRiderBulkLayoutBinding {
            // A null from the lookup throws at once, so a binding never holds a missing view.
            fun <T : View> requireChild(id: Int): T = ViewFinder.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            return ItemRiderBulkLayoutBinding(
                root,
                requireChild(R.id.bottom_container),
                requireChild(R.id.bottom_container_left_lottie),
                requireChild(R.id.bottom_container_title),
                requireChild(R.id.bottom_divider),
                requireChild(R.id.image_container),
                requireChild(R.id.left_icon),
                requireChild(R.id.left_image),
                requireChild(R.id.mid_container),
                requireChild(R.id.right_button),
                requireChild(R.id.right_lottie),
                requireChild(R.id.subtitle),
                requireChild(R.id.title),
                requireChild(R.id.top_container),
                requireChild(R.id.top_container_left_lottie),
                requireChild(R.id.top_container_title),
                requireChild(R.id.top_divider),
            )
        }
    }
}
