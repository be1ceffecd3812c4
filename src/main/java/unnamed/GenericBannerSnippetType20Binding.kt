/*
 * Holds the type-20 banner's root, its two images, a gradient view over the background and six
 * text views. @JvmField exposes each one to Java as a plain field, and the constructor does no
 * lookup.
 */
package unnamed

import android.view.View
import androidx.viewbinding.ViewBinding
import com.library.zomato.uikit.snippets.type20.GenericBannerSnippetType20View
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView

/**
 * Binding of R.layout.generic_banner_snippet_type_20, with the views that GenericBannerSnippetType20View reads.
 */
class GenericBannerSnippetType20Binding(
    @JvmField val rootView: GenericBannerSnippetType20View,
    @JvmField val backgroundImage: ZRoundedImageView,
    @JvmField val backgroundImageGradient: View,
    @JvmField val bottomTitle1: ZTextView,
    @JvmField val bottomTitle2: ZTextView,
    @JvmField val bottomTitle3: ZTextView,
    @JvmField val centerImage: ZRoundedImageView,
    @JvmField val subtitle: ZTextView,
    @JvmField val title: ZTextView,
    @JvmField val topTitle: ZTextView,
) : ViewBinding {
    /**
     * Returns the custom banner view that the constructor received, so the root has that type.
     */
    override fun getRoot(): GenericBannerSnippetType20View = rootView
}
