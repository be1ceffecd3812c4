/*
 * Holds the views of the expandable card layout as fields, with the card view itself as root, so
 * SnippetExpandableCardV1View can reach its header, check box, icons, top tag, title and three
 * subtitles without lookups. Each field is @JvmField, so Java code reads it directly instead of
 * through a getter. The constructor takes the views in declared order, and highPayoutGroup is a
 * ConstraintLayout Group, which shows or hides the views it references together.
 */
package unnamed

import androidx.constraintlayout.widget.Group
import androidx.viewbinding.ViewBinding
import com.library.zomato.uikit.snippets.type46.SnippetExpandableCardV1View
import com.library.zomato.uikit.views.ZDrawableView
import com.zomato.sushilib.molecules.inputfields.SushiCheckBox
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView

/**
 * Binding of R.layout.snippet_expandable_card_v1, with the views that SnippetExpandableCardV1View reads.
 */
class SnippetExpandableCardV1Binding(
    @JvmField val rootView: SnippetExpandableCardV1View,
    @JvmField val checkBox: SushiCheckBox,
    @JvmField val headerContainer: ZDrawableView,
    @JvmField val highPayoutGroup: Group,
    @JvmField val leftIcon: ZIconFontTextView,
    @JvmField val rightIcon: ZIconFontTextView,
    @JvmField val subtitle1: ZTextView,
    @JvmField val subtitle2Icon: ZIconFontTextView,
    @JvmField val subtitle2Text: ZTextView,
    @JvmField val subtitle3: ZTextView,
    @JvmField val title: ZTextView,
    @JvmField val topTag: ZTextView,
) : ViewBinding {
    /**
     * Returns the card view typed as SnippetExpandableCardV1View rather than plain View, so
     * callers need no cast to reach its members.
     */
    override fun getRoot(): SnippetExpandableCardV1View = rootView
}
