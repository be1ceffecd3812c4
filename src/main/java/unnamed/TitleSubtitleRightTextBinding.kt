/*
 * Holds the type-2 snippet's left column (title, subtitle, third subtitle, content, tag) and right
 * column (title, subtitle, two icons, action button), plus a dot view. Every field is fixed at
 * construction; the binding never looks views up again.
 */
package unnamed

import androidx.viewbinding.ViewBinding
import com.library.zomato.uikit.snippets.type2.TitleSubtitleRightTextSnippetType2
import com.library.zomato.uikit.views.ZDrawableView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView

/**
 * Binding of R.layout.title_subtitle_right_text_type_2, with the views that TitleSubtitleRightTextSnippetType2 reads.
 */
class TitleSubtitleRightTextBinding(
    @JvmField val rootView: TitleSubtitleRightTextSnippetType2,
    @JvmField val dot: ZDrawableView,
    @JvmField val ivRightIcon: ZIconFontTextView,
    @JvmField val leftContent: ZTextView,
    @JvmField val leftSubtitle3: ZTextView,
    @JvmField val leftTag: ZTag,
    @JvmField val righAction: ZButton,
    @JvmField val rightIcon2: ZIconFontTextView,
    @JvmField val tvLeftSubtitle: ZTextView,
    @JvmField val tvLeftTitle: ZTextView,
    @JvmField val tvRightSubtitle: ZTextView,
    @JvmField val tvRightTitle: ZTextView,
) : ViewBinding {
    /**
     * Typed as TitleSubtitleRightTextSnippetType2, so the snippet comes back without a cast.
     */
    override fun getRoot(): TitleSubtitleRightTextSnippetType2 = rootView
}
