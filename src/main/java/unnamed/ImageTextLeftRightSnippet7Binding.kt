/*
 * Keeps the type 7 snippet's background image and its left and right texts, which are passed to
 * the constructor rather than looked up here.
 */
package unnamed

import androidx.viewbinding.ViewBinding
import com.library.zomato.uikit.snippets.type7.ImageTextLeftRightSnippet7View
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView

/**
 * Binding of R.layout.image_left_right_text_snippet_type7, with the views that ImageTextLeftRightSnippet7View reads.
 */
class ImageTextLeftRightSnippet7Binding(
    @JvmField val rootView: ImageTextLeftRightSnippet7View,
    @JvmField val bgImage: ZRoundedImageView,
    @JvmField val leftText: ZTextView,
    @JvmField val rightText: ZTextView,
) : ViewBinding {
    /**
     * getRoot yields the snippet view type, so no cast from View is needed.
     */
    override fun getRoot(): ImageTextLeftRightSnippet7View = rootView
}
