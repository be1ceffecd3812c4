/*
 * Gives TagTitleSubtitleSnippetType21View typed fields for its wrapper card, left and right title
 * and subtitle texts, icons, tag, triangle and footer banner. The views come in ready, with no
 * lookup or null check, so a wrong view passed here shows up only when the view uses it.
 */
package unnamed

import androidx.viewbinding.ViewBinding
import com.library.zomato.uikit.snippets.type21.TagTitleSubtitleSnippetType21View
import com.library.zomato.uikit.views.ZDrawableConstraintLayout
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.lib.organisms.snippets.rescards.imagebottomcontainer.ZRightAngledTriangleView

/**
 * Binding of R.layout.tag_title_subtitle_snippet_type_21, with the views that
 * TagTitleSubtitleSnippetType21View reads.
 */
class TagTitleSubtitleSnippetType21Binding(
    @JvmField val rootView: TagTitleSubtitleSnippetType21View,
    @JvmField val footerBannerLayout: ZDrawableConstraintLayout,
    @JvmField val footerBannerText: ZTextView,
    @JvmField val ivLeftIcon: ZIconFontTextView,
    @JvmField val ivRightIcon: ZIconFontTextView,
    @JvmField val tagTitle: ZTextView,
    @JvmField val triangle: ZRightAngledTriangleView,
    @JvmField val tvLeftSubtitle: ZTextView,
    @JvmField val tvLeftSubtitle2: ZTextView,
    @JvmField val tvLeftTitle: ZTextView,
    @JvmField val tvRightSubtitle: ZTextView,
    @JvmField val tvRightTitle: ZTextView,
    @JvmField val wrapperCard: ZDrawableConstraintLayout,
) : ViewBinding {
    /**
     * Returns the root typed as TagTitleSubtitleSnippetType21View, so callers need no cast.
     */
    override fun getRoot(): TagTitleSubtitleSnippetType21View = rootView
}
