/*
 * Keeps the type 88 snippet's views, given through the constructor: static texts for the title and
 * both subtitles, tags at the top and bottom, and the right image.
 */
package unnamed

import androidx.viewbinding.ViewBinding
import com.library.zomato.uikit.snippets.type88.ImageTextSnippetType88View
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView

/**
 * Binding of R.layout.image_text_snippet_type_88, with the views that ImageTextSnippetType88View reads.
 */
class ImageTextSnippetType88Binding(
    @JvmField val rootView: ImageTextSnippetType88View,
    @JvmField val bottomText: ZTag,
    @JvmField val rightImage: ZRoundedImageView,
    @JvmField val subtitle: StaticTextView,
    @JvmField val subtitle1: StaticTextView,
    @JvmField val title: StaticTextView,
    @JvmField val topTag: ZTag,
) : ViewBinding {
    /**
     * The root is returned as the snippet view type, which avoids a cast at call sites.
     */
    override fun getRoot(): ImageTextSnippetType88View = rootView
}
