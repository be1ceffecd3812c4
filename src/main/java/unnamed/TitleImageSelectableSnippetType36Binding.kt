/*
 * Holds the views of the type-36 selectable carousel snippet: an image, an upper and a lower half,
 * a border, left and right title and subtitle pairs, a right icon, a separator, a title, a top tag
 * and a triangle view. tagGroup is a ConstraintLayout Group, so setting its visibility changes
 * every view it references together, which keeps the tag views shown or hidden as one.
 */
package unnamed

import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.Group
import androidx.viewbinding.ViewBinding
import com.library.zomato.uikit.snippets.type36.TitleImageCarousalSelectableType36View
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.lib.organisms.snippets.rescards.imagebottomcontainer.ZRightAngledTriangleView

/**
 * Binding of R.layout.title_image_selectable_snippet_type_36, with the views that TitleImageCarousalSelectableType36View reads.
 */
class TitleImageSelectableSnippetType36Binding(
    @JvmField val rootView: TitleImageCarousalSelectableType36View,
    @JvmField val border: View,
    @JvmField val image: ZRoundedImageView,
    @JvmField val info: LinearLayout,
    @JvmField val leftSubtitle: ZTextView,
    @JvmField val leftTitle: ZTextView,
    @JvmField val lowerHalf: View,
    @JvmField val rightIcon: ZIconFontTextView,
    @JvmField val rightSubtitle: ZTextView,
    @JvmField val rightTitle: ZTextView,
    @JvmField val separator: ZSeparator,
    @JvmField val tagGroup: Group,
    @JvmField val tagTitle: ZTextView,
    @JvmField val title: ZTextView,
    @JvmField val topTag: StaticTextView,
    @JvmField val triangle: ZRightAngledTriangleView,
    @JvmField val upperHalf: View,
) : ViewBinding {
    /**
     * Returns the snippet view typed as TitleImageCarousalSelectableType36View, not plain View.
     */
    override fun getRoot(): TitleImageCarousalSelectableType36View = rootView
}
