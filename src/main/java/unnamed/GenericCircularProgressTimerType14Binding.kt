/*
 * Inflates or binds the type-14 timer layout and exposes its progress bar and title. Both paths
 * end in bind, which finds each child under the root.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.viewbinding.ViewBinding
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZTextView

/**
 * Binding of R.layout.generic_circular_progress_timer_type_14.
 */
class GenericCircularProgressTimerType14Binding(
    @JvmField val rootView: View,
    @JvmField val circularBar: ProgressBar,
    @JvmField val title: ZTextView,
) : ViewBinding {
    /**
     * A plain View root, since bind accepts any view.
     */
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean = true): GenericCircularProgressTimerType14Binding {
            // Inflating with attach set to false returns the layout's own root rather than the
            // parent, and that root is what bind needs.
            val root = inflater.inflate(R.layout.generic_circular_progress_timer_type_14, parent, false)
            // With a null parent, nothing is attached even when attachToParent is true.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * Every view is required; the first one missing fails with its resource name.
         */
        @JvmStatic
        fun bind(root: View): GenericCircularProgressTimerType14Binding {
            // Searches under root; T is inferred from the constructor slot that each call fills.
            fun <T : View> requireChild(id: Int): T = ViewFinder.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            // Arguments follow the constructor order: root, circular_bar, title.
            return GenericCircularProgressTimerType14Binding(
                root,
                requireChild(R.id.circular_bar),
                requireChild(R.id.title),
            )
        }
    }
}
