/*
 * Holds the title and three subtitle views of the type 37 layout as fields, with the snippet view
 * itself as the root.
 */
package unnamed

import androidx.viewbinding.ViewBinding
import com.library.zomato.uikit.snippets.type37.TitleSubtitleType37View
import com.zomato.ui.atomiclib.atom.ZTextView

/**
 * Binding of R.layout.layout_title_subtitle_type_37, with the views that TitleSubtitleType37View reads.
 */
class TitleSubtitleType37Binding(
    @JvmField val rootView: TitleSubtitleType37View,
    @JvmField val subtitle1: ZTextView,
    @JvmField val subtitle2: ZTextView,
    @JvmField val subtitle3: ZTextView,
    @JvmField val title: ZTextView,
) : ViewBinding {
    /**
     * Returns the snippet view under its own type, so callers need no cast.
     */
    override fun getRoot(): TitleSubtitleType37View = rootView
}
