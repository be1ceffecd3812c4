/*
 * Holds the views of the type 38 layout as fields, with the snippet view as the root: a lottie
 * animation, a left tag, a pills row, a wrapping tag container and the title.
 */
package unnamed

import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.google.android.flexbox.FlexboxLayout
import com.library.zomato.uikit.snippets.type38.TitleSubtitleType38View
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView

/**
 * Binding of R.layout.title_subtitle_snippet_type_38, with the views that TitleSubtitleType38View reads.
 */
class TitleSubtitleType38Binding(
    @JvmField val rootView: TitleSubtitleType38View,
    @JvmField val animationView: ZLottieAnimationView,
    @JvmField val leftTag: ZTag,
    @JvmField val pillsContainer: LinearLayout,
    @JvmField val tagsContainer: FlexboxLayout,
    @JvmField val title: ZTextView,
) : ViewBinding {
    /**
     * Narrows ViewBinding's View return type to the snippet type, so no cast is needed.
     */
    override fun getRoot(): TitleSubtitleType38View = rootView
}
