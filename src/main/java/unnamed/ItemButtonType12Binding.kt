package unnamed

import androidx.viewbinding.ViewBinding
import com.library.zomato.uikit.snippets.type12.ButtonSnippetType12View
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView

/**
 * Binding of the type 12 button snippet's layout: the snippet itself, its button and its title.
 */
class ItemButtonType12Binding(
    @JvmField val rootView: ButtonSnippetType12View,
    @JvmField val button: ZButton,
    @JvmField val title: ZTextView,
) : ViewBinding {
    override fun getRoot(): ButtonSnippetType12View = rootView
}
