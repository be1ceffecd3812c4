/*
 * Holds the snippet's three buttons and two separators, handed in already found; getRoot returns
 * the snippet view as ZTextButtonSnippetType5, so callers need no cast.
 */
package unnamed

import android.view.View
import androidx.viewbinding.ViewBinding
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.lib.organisms.snippets.textbutton.type5.ZTextButtonSnippetType5

/**
 * Binding of R.layout.layout_text_button_snippet_type_5, with the views that ZTextButtonSnippetType5 reads.
 */
class LayoutTextButtonSnippetType5Binding(
    @JvmField val rootView: ZTextButtonSnippetType5,
    @JvmField val button1: ZButton,
    @JvmField val button2: ZButton,
    @JvmField val button3: ZButton,
    @JvmField val separator1: View,
    @JvmField val separator2: View,
) : ViewBinding {
    override fun getRoot(): ZTextButtonSnippetType5 = rootView
}
