/*
 * Holds the type 89 snippet view, its title, its subtitle and the icon after the subtitle, all
 * given through the constructor; this class does no inflation or lookup.
 */
package unnamed

import androidx.viewbinding.ViewBinding
import com.library.zomato.uikit.snippets.type89.ImageTagTitleSubtitleSnippetType89
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView

/**
 * Binding of R.layout.image_tag_title_subtitle_snippet_type_89, with the views that ImageTagTitleSubtitleSnippetType89 reads.
 */
class ImageTagTitleSubtitleSnippetType89Binding(
    @JvmField val rootView: ImageTagTitleSubtitleSnippetType89,
    @JvmField val subtitle: ZTextView,
    @JvmField val subtitleSuffixIcon: ZIconFontTextView,
    @JvmField val title: ZTextView,
) : ViewBinding {
    /**
     * The root is typed as the snippet itself rather than as View.
     */
    override fun getRoot(): ImageTagTitleSubtitleSnippetType89 = rootView
}
