/*
 * Holds the type-5 selectable snippet's title and subtitle and its left and right icons, which are
 * icon-font text views.
 */
package unnamed

import androidx.viewbinding.ViewBinding
import com.library.zomato.uikit.snippets.type5.TitleSubtitleSelectableSnippetView
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView

/**
 * Binding of R.layout.title_subtitle_selectable_type_5, with the views that TitleSubtitleSelectableSnippetView reads.
 */
class TitleSubtitleSelectableSnippetBinding(
    @JvmField val rootView: TitleSubtitleSelectableSnippetView,
    @JvmField val tvLeftIcon: ZIconFontTextView,
    @JvmField val tvRightIcon: ZIconFontTextView,
    @JvmField val tvSubtitle: ZTextView,
    @JvmField val tvTitle: ZTextView,
) : ViewBinding {
    /**
     * Returns the snippet view with its own type.
     */
    override fun getRoot(): TitleSubtitleSelectableSnippetView = rootView
}
