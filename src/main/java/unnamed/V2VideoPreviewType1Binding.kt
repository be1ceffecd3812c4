/*
 * Holds the image, centre image, imageAlphaView, bottom end tag, title and subtitle of the type 1
 * video preview layout, rooted at V2VideoPreviewType1View. The caller supplies every view.
 */
package unnamed

import android.view.View
import androidx.viewbinding.ViewBinding
import com.library.zomato.uikit.snippets.v2.v2type1.V2VideoPreviewType1View
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView

/**
 * Binding of R.layout.v2_video_preview_snippet_type_1, with the views that V2VideoPreviewType1View reads.
 */
class V2VideoPreviewType1Binding(
    @JvmField val rootView: V2VideoPreviewType1View,
    @JvmField val bottomEndTag: ZTag,
    @JvmField val centerImageView: ZRoundedImageView,
    @JvmField val imageAlphaView: View,
    @JvmField val imageView: ZRoundedImageView,
    @JvmField val subtitle: ZTextView,
    @JvmField val title: ZTextView,
) : ViewBinding {
    /**
     * Typed as the root view class, so callers need no cast.
     */
    override fun getRoot(): V2VideoPreviewType1View = rootView
}
