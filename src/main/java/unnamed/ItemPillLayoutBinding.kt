/*
 * Holds the pill snippet's five views, handed in already found, with the snippet itself as the
 * root; getRoot returns it typed as ZPillSnippetType66View, so callers reach the snippet without a
 * cast.
 */
package unnamed

import androidx.viewbinding.ViewBinding
import com.library.zomato.uikit.snippets.type66.ZPillSnippetType66View
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView

/**
 * Binding of R.layout.item_pill_layout, with the views that ZPillSnippetType66View reads.
 */
class ItemPillLayoutBinding(
    @JvmField val rootView: ZPillSnippetType66View,
    @JvmField val leftIcon: ZIconFontTextView,
    @JvmField val rightIcon: ZIconFontTextView,
    @JvmField val leftText: ZTextView,
    @JvmField val title: ZTextView,
) : ViewBinding {
    override fun getRoot(): ZPillSnippetType66View = rootView
}
