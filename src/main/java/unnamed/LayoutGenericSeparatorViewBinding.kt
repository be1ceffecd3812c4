/*
 * Wraps the generic separator layout, whose root must be a LinearLayout, and exposes its line and
 * thick separators. bind finds both with findViewById and adds no check of its own. A missing one
 * fails only in the constructor's non-null parameter check, without a resource name.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZSeparator

/** Binding of R.layout.layout_generic_separator_view: the line and the thick separator. */
class LayoutGenericSeparatorViewBinding(
    @JvmField val rootView: LinearLayout,
    @JvmField val lineSeparator: ZSeparator,
    @JvmField val thickSeparator: ZSeparator,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        /**
         * attachToParent has no default; passing true adds the view to parent, unless parent is
         * null.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): LayoutGenericSeparatorViewBinding {
            val root = inflater.inflate(R.layout.layout_generic_separator_view, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(root: View): LayoutGenericSeparatorViewBinding = LayoutGenericSeparatorViewBinding(
            root as LinearLayout,
            root.findViewById(R.id.line_separator),
            root.findViewById(R.id.thick_separator),
        )
    }
}
