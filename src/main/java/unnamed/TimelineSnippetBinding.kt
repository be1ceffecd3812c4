/*
 * Holds the timeline snippet's child views as fields, all set once at construction, so
 * TimelineSnippetView reaches them without lookups. The four NitroZSeparator fields are the top
 * and bottom timeline segments, each split into an inside-card part and an outside-card part.
 * boundaryView and boundaryTextView make up the boundary box.
 */
package unnamed

import androidx.viewbinding.ViewBinding
import com.library.zomato.uikit.views.ZDrawableView
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.lib.snippets.separatornew.NitroZSeparator

/**
 * Binding of R.layout.timeline_view_snippet_type_8, with the views that TimelineSnippetView reads.
 */
class TimelineSnippetBinding(
    @JvmField val rootView: TimelineSnippetView,
    @JvmField val boundaryTextView: ZTextView,
    @JvmField val boundaryView: ZDrawableView,
    @JvmField val content: ZTextView,
    @JvmField val leftIcon: ZIconFontTextView,
    @JvmField val bottomInsideCardSeparator: NitroZSeparator,
    @JvmField val bottomOutsideCardSeparator: NitroZSeparator,
    @JvmField val topInsideCardSeparator: NitroZSeparator,
    @JvmField val topOutsideCardSeparator: NitroZSeparator,
    @JvmField val rightIcon: ZIconFontTextView,
    @JvmField val separator: ZSeparator,
    @JvmField val subtitle: ZTextView,
    @JvmField val title: ZTextView,
) : ViewBinding {
    /**
     * The return type narrows View to TimelineSnippetView, so callers get the snippet itself
     * without a cast.
     */
    override fun getRoot(): TimelineSnippetView = rootView
}
