/*
 * Wraps the take-photo snippet's views in one object, each field set once at construction; getRoot
 * narrows ViewBinding's View to TakePhotoSnippetType56View, so callers need no cast.
 */
package unnamed

import androidx.viewbinding.ViewBinding
import com.library.zomato.uikit.snippets.type56.TakePhotoSnippetType56View
import com.library.zomato.uikit.views.ZDrawableLinearLayout
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView

/**
 * Binding of R.layout.photo_snippet_type_56, with the views that TakePhotoSnippetType56View reads.
 */
class PhotoSnippetType56Binding(
    @JvmField val rootView: TakePhotoSnippetType56View,
    @JvmField val image: ZRoundedImageView,
    @JvmField val progresBox: ZDrawableLinearLayout,
    @JvmField val retakePhoto: ZTextView,
    @JvmField val subtitle: ZTextView,
    @JvmField val takePhoto: ZTextView,
    @JvmField val title: ZTextView,
) : ViewBinding {
    /**
     * Returns the rootView passed in; nothing is inflated or looked up.
     */
    override fun getRoot(): TakePhotoSnippetType56View = rootView
}
