/*
 * Holds the type-17 snippet's title and subtitle, two images with left and right icons, and the
 * topLeftImage and topRightImage views, alongside the snippet root.
 */
package unnamed

import androidx.viewbinding.ViewBinding
import com.library.zomato.uikit.snippets.type17.TitleSubtitleImagesType17
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView

/**
 * Binding of R.layout.title_subtitle_images_type_17, with the views that TitleSubtitleImagesType17 reads.
 */
class TitleSubtitleImagesType17Binding(
    @JvmField val rootView: TitleSubtitleImagesType17,
    @JvmField val image1: ZRoundedImageView,
    @JvmField val image2: ZRoundedImageView,
    @JvmField val leftImageIcon: ZIconFontTextView,
    @JvmField val rightImageIcon: ZIconFontTextView,
    @JvmField val topLeftImage: ZRoundedImageView,
    @JvmField val topRightImage: ZRoundedImageView,
    @JvmField val subtitle: ZTextView,
    @JvmField val title: ZTextView,
) : ViewBinding {
    /**
     * Gives back the snippet itself, typed as TitleSubtitleImagesType17.
     */
    override fun getRoot(): TitleSubtitleImagesType17 = rootView
}
