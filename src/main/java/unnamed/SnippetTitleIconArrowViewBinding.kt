/*
 * Bundles the root and its badge, group, title and box views as public fields. Nothing here
 * inflates or finds views, so whoever builds it must supply every one.
 */
package unnamed

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Group
import androidx.viewbinding.ViewBinding
import com.library.zomato.uikit.snippets.type53.TitleIconArrowType53View
import com.library.zomato.uikit.views.ZDrawableLinearLayout
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView

/**
 * Binding of R.layout.snippet_title_icon_arrow_view, with the views that TitleIconArrowType53View
 * reads.
 */
class SnippetTitleIconArrowViewBinding(
    @JvmField val rootView: TitleIconArrowType53View,
    @JvmField val badge1: CardView,
    @JvmField val badge1Image: ZRoundedImageView,
    @JvmField val badge1Layout: ZDrawableLinearLayout,
    @JvmField val badge1Text: ZTextView,
    @JvmField val badge2Image: ZRoundedImageView,
    @JvmField val badge2Layout: ZDrawableLinearLayout,
    @JvmField val badge2Text: ZTextView,
    @JvmField val groupCategoryLeft: Group,
    @JvmField val groupCategoryRight: Group,
    @JvmField val title: ZTextView,
    @JvmField val youBox: ZTextView,
) : ViewBinding {
    /**
     * Returns the root typed as TitleIconArrowType53View rather than plain View, so callers need
     * no cast.
     */
    override fun getRoot(): TitleIconArrowType53View = rootView
}
