/*
 * Inflates the toolbar layout and wraps its four views. No separate bind exists, so all lookup
 * happens inside inflate.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView

/**
 * Binding of R.layout.generic_tool_bar: background, back icon, title and the call-to-action
 * button.
 */
class GenericToolBarBinding(
    @JvmField val rootView: View,
    @JvmField val toolbarBackground: View,
    @JvmField val backIcon: ZIconFontTextView,
    @JvmField val toolbarTitle: ZTextView,
    @JvmField val button: ZButton,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): GenericToolBarBinding {
            // Passes attachToParent straight through, so the inflater itself attaches the layout
            // when that is requested.
            val inflated = inflater.inflate(R.layout.generic_tool_bar, parent, attachToParent)
            // Attached to the parent, inflate hands back the parent; the toolbar is its child.
            val root = if (attachToParent && parent != null) parent.getChildAt(parent.childCount - 1) else inflated
            // Each findViewById result is asserted non-null, so a missing view throws
            // NullPointerException without naming the id. When attachToParent is true and parent
            // is null, the inflated view itself is searched.
            return GenericToolBarBinding(
                root,
                root.findViewById<View>(R.id.toolbar_background)!!,
                root.findViewById<ZIconFontTextView>(R.id.back_icon)!!,
                root.findViewById<ZTextView>(R.id.toolbar_title)!!,
                root.findViewById<ZButton>(R.id.button)!!,
            )
        }
    }
}
