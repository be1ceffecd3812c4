package unnamed

import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import com.library.zomato.uikit.views.ZDrawableConstraintLayout
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView

/**
 * Binding of image_title_horizontal_subtitle_snippet_type_34, the views of
 * ImageTitleHorizontalSubtitleType34Snippet.
 */
class ImageTitleHorizontalSubtitleSnippetType34Binding(
    val root: ZDrawableConstraintLayout,
    val image: ZRoundedImageView,
    val imageIcon: ZRoundedImageView,
    val indicatorLayout: LinearLayout,
    val linearLayout: LinearLayout,
    val positiveAction: ZButton,
    val rightIcon: ZIconFontTextView,
    val subtitle: ZTextView,
    val subtitle1: ZTextView,
    val subtitle2: ZTextView,
    val title: ZTextView,
    val topTag: ZTag,
    val viewPager: ViewPager2,
)
