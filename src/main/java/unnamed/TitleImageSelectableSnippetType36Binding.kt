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
    @JvmField val borderView: View,
    @JvmField val imageView: ZRoundedImageView,
    @JvmField val infoLayout: LinearLayout,
    @JvmField val leftSubtitleView: ZTextView,
    @JvmField val leftTitleView: ZTextView,
    @JvmField val lowerHalfView: View,
    @JvmField val rightIconView: ZIconFontTextView,
    @JvmField val rightSubtitleView: ZTextView,
    @JvmField val rightTitleView: ZTextView,
    @JvmField val separatorView: ZSeparator,
    @JvmField val tagGroupView: Group,
    @JvmField val tagTitleView: ZTextView,
    @JvmField val titleView: ZTextView,
    @JvmField val topTagView: StaticTextView,
    @JvmField val triangleView: ZRightAngledTriangleView,
    @JvmField val upperHalfView: View,
) : ViewBinding {
    override fun getRoot(): TitleImageCarousalSelectableType36View = rootView
}
