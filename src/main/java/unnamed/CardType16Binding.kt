/*
 * Holds typed references to the views of a type 16 snippet body card, with the card view itself as
 * the root. It has no inflate or bind of its own, so whoever builds it must pass the views in
 * constructor order. Two views of the same type, such as the three subtitles or the icons, would
 * compile if swapped but point to the wrong views.
 */
package unnamed

import android.view.View
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.library.zomato.uikit.snippets.type16.SnippetBodyCardType16View
import com.zomato.sushilib.molecules.inputfields.SushiCheckBox
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.molecules.ZSwitch

/**
 * Binding of R.layout.image_title_subtitle_type_16, with the views that SnippetBodyCardType16View reads.
 */
class CardType16Binding(
    @JvmField val rootView: SnippetBodyCardType16View,
    @JvmField val checkBox: SushiCheckBox,
    @JvmField val highPayoutIcon: ZIconFontTextView,
    @JvmField val highPayoutTitle: ZTextView,
    @JvmField val icon: ZIconFontTextView,
    @JvmField val leftBadgeView: FrameLayout,
    @JvmField val leftImage: ZRoundedImageView,
    @JvmField val lineView: View,
    @JvmField val rightIcon: ZIconFontTextView,
    @JvmField val rightSwitch: ZSwitch,
    @JvmField val rightTag: ZTextView,
    @JvmField val separator: ZSeparator,
    @JvmField val subtitle1: ZTextView,
    @JvmField val subtitle2: ZTextView,
    @JvmField val subtitle3: ZTextView,
    @JvmField val tag: ZTag,
    @JvmField val title: ZTextView,
) : ViewBinding {
    /**
     * The return type is narrowed to SnippetBodyCardType16View, so callers get the card without a
     * cast.
     */
    override fun getRoot(): SnippetBodyCardType16View = rootView
}
