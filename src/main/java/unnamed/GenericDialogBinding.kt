/*
 * Binds the generic dialog layout. bind casts the given view to LinearLayout and then looks up
 * each child by id, in constructor order. Eight children are required and throw when absent. The
 * lottie may be null, so callers must check it before use.
 */
package unnamed

import android.view.View
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieAnimationView
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView

/**
 * Binding of R.layout.generic_dialog_fragment. The lottie view is optional.
 */
class GenericDialogBinding(
    @JvmField val rootView: LinearLayout,
    @JvmField val bannerImage: ZRoundedImageView,
    @JvmField val imgIcon: ZRoundedImageView,
    @JvmField val icon: ZIconFontTextView,
    @JvmField val title: ZTextView,
    @JvmField val message: ZTextView,
    @JvmField val actionPositive: ZButton,
    @JvmField val actionNegative: ZButton,
    @JvmField val lottie: LottieAnimationView?,
    @JvmField val dialogProgressView: View,
) : ViewBinding {
    /**
     * Returns the view passed to bind, already cast to LinearLayout.
     */
    override fun getRoot(): LinearLayout = rootView

    companion object {
        /**
         * Every view but the lottie is required; the first one missing fails with its name.
         */
        @JvmStatic
        fun bind(view: View): GenericDialogBinding {
            // Throws NullPointerException instead of returning null. The id's resource name goes
            // in the message, so the log shows which child is absent. Because arguments are
            // evaluated left to right, the first missing id in constructor order is the one
            // reported.
            fun <T : View> requireChild(id: Int): T = ViewFinder.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            // A root that is not a LinearLayout fails with ClassCastException before any child is
            // looked up, because the cast is the first argument.
            return GenericDialogBinding(
                view as LinearLayout,
                requireChild(R.id.banner_image),
                requireChild(R.id.img_icon),
                requireChild(R.id.icon),
                requireChild(R.id.title),
                requireChild(R.id.message),
                requireChild(R.id.action_positive),
                requireChild(R.id.action_negative),
                ViewFinder.findChildViewById(view, R.id.lottie),
                requireChild(R.id.dialog_progress_view),
            )
        }
    }
}
