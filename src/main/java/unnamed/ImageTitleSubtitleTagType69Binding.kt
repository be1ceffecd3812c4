/*
 * Holds the type 69 snippet view as the root with its left image, right tag, title, subtitle and
 * top banner; no factory is declared, so whoever creates it passes every view.
 */
package unnamed

import androidx.viewbinding.ViewBinding
import com.library.zomato.uikit.snippets.type69.ImageTitleSubtitleTagType69View
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView

/**
 * Binding of R.layout.layout_image_title_subtitle_tag_type_69, with the views that ImageTitleSubtitleTagType69View reads.
 */
class ImageTitleSubtitleTagType69Binding(
    @JvmField val rootView: ImageTitleSubtitleTagType69View,
    @JvmField val leftImage: ZRoundedImageView,
    @JvmField val rightTag: ZTag,
    @JvmField val subtitle: ZTextView,
    @JvmField val title: ZTextView,
    @JvmField val topBanner: ZRoundedImageView,
) : ViewBinding {
    /**
     * The return type is the snippet view, so holders skip a cast.
     */
    override fun getRoot(): ImageTitleSubtitleTagType69View = rootView
}
