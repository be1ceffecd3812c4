/*
 * Keeps the type 30 snippet's views as fields filled in by the constructor; nothing here inflates
 * the layout or looks the views up.
 */
package unnamed

import androidx.viewbinding.ViewBinding
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView

/**
 * Binding of R.layout.image_tag_title_subtitle_snippet_type_30, with the views that
 * ImageTagTitleSubtitleSnippetType30View reads.
 */
class ImageTagTitleSubtitleSnippetBinding(
    @JvmField val rootView: ImageTagTitleSubtitleSnippetType30View,
    @JvmField val bgImage: ZRoundedImageView,
    @JvmField val centerImage: ZRoundedImageView,
    @JvmField val centerImageTag: ZTextView,
    @JvmField val centerText: ZTextView,
    @JvmField val subtitle: ZTextView,
    @JvmField val title: ZTextView,
) : ViewBinding {
    /**
     * Narrows getRoot to the snippet view type, so the root's own members can be reached without a
     * cast.
     */
    override fun getRoot(): ImageTagTitleSubtitleSnippetType30View = rootView
}
