/*
 * Inflates or wraps the generic container layout and exposes its one child, the
 * rv_generic_container LinearLayout. inflate creates the view unattached, adds it to parent when
 * asked, then bind looks up the child under root. A missing child throws, as does one that is not
 * a LinearLayout.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.calvizo.storeob.R

/**
 * Binding of R.layout.layout, with the views that GenericContainerSnippetType61View reads.
 */
class LayoutBinding(
    @JvmField val rootView: View,
    @JvmField val rvGenericContainer: LinearLayout,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(
            inflater: LayoutInflater,
            parent: ViewGroup?,
            attachToParent: Boolean = true
        ): LayoutBinding {
            // The parent still supplies layout params; the view is attached only by the next line.
            val root = inflater.inflate(R.layout.layout, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * Every view is required; the first one missing fails with its resource name.
         */
        @JvmStatic
        fun bind(root: View): LayoutBinding {
            fun <T : View> requireChild(id: Int): T = ViewFinder.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            return LayoutBinding(
                root,
                requireChild(R.id.rv_generic_container),
            )
        }
    }
}
