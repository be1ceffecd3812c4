/*
 * Groups the type 48 icon-image snippet's root and its five child views, so the snippet reads them
 * as typed fields.
 */
package unnamed

import androidx.viewbinding.ViewBinding
import com.library.zomato.uikit.snippets.type48.IconImageSnippetType48View
import com.library.zomato.uikit.views.ZDrawableConstraintLayout
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView

/**
 * Binding of R.layout.icon_image_snippet, with the views that IconImageSnippetType48View reads.
 */
class IconImageSnippetBinding(
    @JvmField val rootView: IconImageSnippetType48View,
    @JvmField val iconBackground: ZDrawableConstraintLayout,
    @JvmField val imageView: ZRoundedImageView,
    @JvmField val leftIcon: ZIconFontTextView,
    @JvmField val leftIconSubtitle: ZTextView,
    @JvmField val leftText: ZTextView,
) : ViewBinding {
    /**
     * Overrides with the narrower snippet type, so callers get the root without a cast.
     */
    override fun getRoot(): IconImageSnippetType48View = rootView
}
