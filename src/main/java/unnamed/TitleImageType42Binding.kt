package unnamed

import android.view.View
import androidx.viewbinding.ViewBinding
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView

/**
 * Binding of R.layout.title_image_type_42, bound over the view that it was merged into.
 */
class TitleImageType42Binding(
    @JvmField val rootView: View,
    @JvmField val image: ZRoundedImageView,
    @JvmField val title: ZTextView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        /**
         * Every view is required; the first one missing fails with its resource name.
         */
        @JvmStatic
        fun bind(root: View): TitleImageType42Binding {
            fun <T : View> requireChild(id: Int): T = ViewFinder.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            return TitleImageType42Binding(root, requireChild(R.id.image), requireChild(R.id.title))
        }
    }
}
