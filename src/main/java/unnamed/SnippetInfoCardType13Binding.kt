/*
 * Holds the views of the type 13 info card as fields, with the card view itself as root.
 * titleFlipper is a ViewFlipper, which shows one child at a time, while iconFlipper is typed as an
 * icon text view, not a flipper. The left container has a title and subtitle of its own apart from
 * the main title and subtitle, and the triangle and separator are separate views.
 */
package unnamed

import android.widget.ViewFlipper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.library.zomato.uikit.snippets.type13.SnippetInfoCardType13View
import com.library.zomato.uikit.views.ZDrawableView
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.lib.organisms.snippets.rescards.imagebottomcontainer.ZRightAngledTriangleView

/**
 * Binding of R.layout.title_subtitle_timer_snippet_type_13, with the views that SnippetInfoCardType13View reads.
 */
class SnippetInfoCardType13Binding(
    @JvmField val rootView: SnippetInfoCardType13View,
    @JvmField val container2: ConstraintLayout,
    @JvmField val iconFlipper: ZIconFontTextView,
    @JvmField val llLeftContainer: ZDrawableView,
    @JvmField val llSubtitle: ZTextView,
    @JvmField val llTitle: ZTextView,
    @JvmField val rightIcon: ZIconFontTextView,
    @JvmField val separator: ZSeparator,
    @JvmField val subtitle: ZTextView,
    @JvmField val subtitleIcon: ZIconFontTextView,
    @JvmField val tagTitle: ZTextView,
    @JvmField val title: ZTextView,
    @JvmField val titleFlipper: ViewFlipper,
    @JvmField val triangle: ZRightAngledTriangleView,
) : ViewBinding {
    /**
     * Returns the card view typed as SnippetInfoCardType13View, so callers reach its own members
     * without a cast.
     */
    override fun getRoot(): SnippetInfoCardType13View = rootView
}
