package unnamed

import android.view.View
import android.widget.EditText
import androidx.viewbinding.ViewBinding
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZIconFontTextView

/**
 * Binding of R.layout.layout_vsearch_bar_v2, the field of the onboarding VSearchBar.
 */
class VSearchBarBinding(
    @JvmField val rootView: View,
    @JvmField val leftIcon: ZIconFontTextView,
    @JvmField val edittext: EditText,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        /**
         * Every view is required; the first one missing fails with its resource name.
         */
        @JvmStatic
        fun bind(root: View): VSearchBarBinding {
            fun <T : View> requireChild(id: Int): T = ViewFinder.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            return VSearchBarBinding(
                root,
                requireChild(R.id.left_icon),
                requireChild(R.id.edittext),
            )
        }
    }
}
