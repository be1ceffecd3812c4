/*
 * Gives TShirtSizeSelectionType70View typed fields for its title, separator, size row and right
 * button, so it can reach them without id lookups. Nothing here binds or checks the views.
 */
package unnamed

import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.library.zomato.uikit.snippets.type70.TShirtSizeSelectionType70View
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTextView

/**
 * Binding of R.layout.layout_tshirt_size_selection_type_70, with the views that TShirtSizeSelectionType70View reads.
 */
class TShirtSizeSelectionType70Binding(
    @JvmField val rootView: TShirtSizeSelectionType70View,
    @JvmField val rightActionButton: ZButton,
    @JvmField val separator: ZSeparator,
    @JvmField val sizeSelectionLayout: LinearLayout,
    @JvmField val title: ZTextView,
) : ViewBinding {
    /**
     * Returns the root typed as TShirtSizeSelectionType70View, so callers of the binding need no
     * cast.
     */
    override fun getRoot(): TShirtSizeSelectionType70View = rootView
}
