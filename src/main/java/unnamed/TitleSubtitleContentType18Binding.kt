/*
 * Holds the type-18 snippet's views in three sections. The header has an image, a text, a left
 * icon and a right button. The content has titles, subtitles, a centre image and text, a right
 * image, a left-image text and a separator. The footer has titles, subtitles, a left icon and the
 * footer buttons, including negative, neutral and right variants. The three
 * ZDrawableConstraintLayout fields are the section containers, and the root is the snippet view.
 */
package unnamed

import androidx.viewbinding.ViewBinding
import com.library.zomato.uikit.snippets.type18.TagTitleSubtitleContentFooterType18
import com.library.zomato.uikit.views.ZDrawableConstraintLayout
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTextView

/**
 * Binding of R.layout.title_subtitle_content_type_18, with the views that TagTitleSubtitleContentFooterType18 reads.
 */
class TitleSubtitleContentType18Binding(
    @JvmField val rootView: TagTitleSubtitleContentFooterType18,
    @JvmField val buttonFooter: ZButton,
    @JvmField val buttonFooterNegative: ZButton,
    @JvmField val buttonFooterNeutral: ZButton,
    @JvmField val buttonHeaderRight: ZButton,
    @JvmField val buttonRightFooter: ZButton,
    @JvmField val centerSeparator: ZSeparator,
    @JvmField val centreImageView: ZRoundedImageView,
    @JvmField val centreText: ZTextView,
    @JvmField val contentLayout: ZDrawableConstraintLayout,
    @JvmField val footerLayout: ZDrawableConstraintLayout,
    @JvmField val footerSubtitle2: ZTextView,
    @JvmField val header: ZDrawableConstraintLayout,
    @JvmField val headerLeftIcon: ZIconFontTextView,
    @JvmField val imageLeftText: ZTextView,
    @JvmField val imgHeader: ZRoundedImageView,
    @JvmField val rightImageView: ZRoundedImageView,
    @JvmField val tvContentSubtitle: ZTextView,
    @JvmField val tvContentSubtitle2: ZTextView,
    @JvmField val tvContentTitle: ZTextView,
    @JvmField val tvFooterLeftIcon: ZIconFontTextView,
    @JvmField val tvFooterSubtitle: ZTextView,
    @JvmField val tvFooterTitle: ZTextView,
    @JvmField val tvHeader: ZTextView,
) : ViewBinding {
    /**
     * Narrowed to TagTitleSubtitleContentFooterType18, so callers reach the snippet's own members
     * directly.
     */
    override fun getRoot(): TagTitleSubtitleContentFooterType18 = rootView
}
