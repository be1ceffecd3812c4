/*
 * Holds the type-9 selection snippet's views: a header layout with its text, a LinearLayout for
 * content rows and a primary button. The root is the snippet view.
 */
package unnamed

import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.library.zomato.uikit.snippets.type9.TitleButtonSelectionType9View
import com.library.zomato.uikit.views.ZDrawableLinearLayout
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView

/**
 * Binding of R.layout.partner_type_selection_view_snippet_type_9, with the views that TitleButtonSelectionType9View reads.
 */
class TitleButtonSelectionType9ViewBinding(
    @JvmField val rootView: TitleButtonSelectionType9View,
    @JvmField val contentList: LinearLayout,
    @JvmField val headerLayout: ZDrawableLinearLayout,
    @JvmField val headerText: ZTextView,
    @JvmField val primaryButton: ZButton,
) : ViewBinding {
    /**
     * Returns the snippet view typed as such rather than as a plain View.
     */
    override fun getRoot(): TitleButtonSelectionType9View = rootView
}
