/*
 * Inflates the instructions container layout and holds its background view, its title and the
 * LinearLayout with id instructions_container. bind looks the three up by id under the root, and
 * inflate inflates the layout, optionally attaches it and then binds it.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZTextView

/**
 * Binding of R.layout.instructions_container.
 */
class InstructionsContainerBinding(
    @JvmField val rootView: View,
    @JvmField val background: View,
    @JvmField val title: ZTextView,
    @JvmField val instructionsContainer: LinearLayout,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean = true): InstructionsContainerBinding {
            // Inflated detached; the next line attaches the root only when asked and the parent is
            // not null.
            val root = inflater.inflate(R.layout.instructions_container, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * Every view is required; the first one missing fails with its resource name.
         */
        @JvmStatic
        fun bind(root: View): InstructionsContainerBinding {
            // A missing child throws with its resource name instead of leaving a null field.
            fun <T : View> requireChild(id: Int): T = ViewFinder.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            // Here instructions_container is the child view's id, not the layout's name.
            return InstructionsContainerBinding(
                root,
                requireChild(R.id.background),
                requireChild(R.id.title),
                requireChild(R.id.instructions_container),
            )
        }
    }
}
