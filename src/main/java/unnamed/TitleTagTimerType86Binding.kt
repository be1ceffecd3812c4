/*
 * Holds the views of the type 86 title-tag-timer layout as fields, with the snippet view as the
 * root: header and bottom drawable rows, left and right icons and tags, a lottie view, the title
 * and a bottom button.
 */
package unnamed

import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieAnimationView
import com.library.zomato.uikit.snippets.type86.TitleTagTimerType86SnippetView
import com.library.zomato.uikit.views.ZDrawableLinearLayout
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView

/**
 * Binding of R.layout.title_tag_timer_type_86, with the views that TitleTagTimerType86SnippetView reads.
 */
class TitleTagTimerType86Binding(
    @JvmField val rootView: TitleTagTimerType86SnippetView,
    @JvmField val bottomButton: ZButton,
    @JvmField val bottomLayout: ZDrawableLinearLayout,
    @JvmField val headerLayout: ZDrawableLinearLayout,
    @JvmField val iconFontLeft: ZIconFontTextView,
    @JvmField val iconFontRight: ZIconFontTextView,
    @JvmField val leftTag: ZTag,
    @JvmField val lottieView: LottieAnimationView,
    @JvmField val rightTag: ZTag,
    @JvmField val title: ZTextView,
) : ViewBinding {
    /**
     * Returns the snippet view under its own type, so no cast is needed.
     */
    override fun getRoot(): TitleTagTimerType86SnippetView = rootView
}
