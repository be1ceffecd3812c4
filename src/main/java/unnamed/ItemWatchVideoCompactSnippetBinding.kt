/*
 * Holds the compact video snippet's icon, button and title, handed in already found; the snippet
 * view is the root, and getRoot returns it typed as CompactVideoViewSnippetType10 so callers need
 * no cast.
 */
package unnamed

import androidx.viewbinding.ViewBinding
import com.library.zomato.uikit.snippets.type10.CompactVideoViewSnippetType10
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView

/**
 * Binding of R.layout.item_watch_video_compact_snippet, with the views that CompactVideoViewSnippetType10 reads.
 */
class ItemWatchVideoCompactSnippetBinding(
    @JvmField val rootView: CompactVideoViewSnippetType10,
    @JvmField val leftIcon: ZIconFontTextView,
    @JvmField val rightButton: ZButton,
    @JvmField val title: ZTextView,
) : ViewBinding {
    override fun getRoot(): CompactVideoViewSnippetType10 = rootView
}
