/*
 * Holds the type 78 snippet's views as public fields, all handed in ready-made through the
 * constructor, since this file has no inflate or bind step; the root is the
 * ImageTagRightTitleType78View container itself.
 */
package unnamed

import androidx.viewbinding.ViewBinding
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView

/**
 * Binding of R.layout.image_tag_title_type_78 inflated into ImageTagRightTitleType78View, as
 * ImageTagTitleType78Binder builds it.
 */
class ImageTagRightTitleType78Binding(
    @JvmField val container: ImageTagRightTitleType78View,
    @JvmField val button: ZButton,
    @JvmField val imageTag: ZTag,
    @JvmField val leftImage: ZRoundedImageView,
    @JvmField val rightIcon: ZIconFontTextView,
    @JvmField val rightTitle: ZTextView,
    @JvmField val rightTitleImageIcon: ZRoundedImageView,
    @JvmField val subtitle: ZTextView,
    @JvmField val title: ZTextView,
) : ViewBinding {
    /**
     * Returns the container as its own view type, so callers need no cast from View.
     */
    override fun getRoot(): ImageTagRightTitleType78View = container
}
