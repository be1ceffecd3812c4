/*
 * Holds ten views of the type 4 text progress layout, among them three subtitle texts, two rounded
 * images and a V2ProgressBarSnippetType5View, with V2TextProgressSnippetType4View as the root. The
 * binding declares no inflate or bind, so whoever builds it supplies each view.
 */
package unnamed

import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.library.zomato.uikit.snippets.v2.v2Type4.V2TextProgressSnippetType4View
import com.library.zomato.uikit.snippets.v2.v2type5.V2ProgressBarSnippetType5View
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView

/**
 * Binding of R.layout.v2_text_progress_snippet_type_4, with the views that V2TextProgressSnippetType4View reads.
 */
class V2TextProgressSnippetType4Binding(
    @JvmField val rootView: V2TextProgressSnippetType4View,
    @JvmField val container: LinearLayout,
    @JvmField val containerImage: ZRoundedImageView,
    @JvmField val containerTitle: StaticTextView,
    @JvmField val customProgressBar: V2ProgressBarSnippetType5View,
    @JvmField val subtitle1: StaticTextView,
    @JvmField val subtitle2: StaticTextView,
    @JvmField val subtitle3: StaticTextView,
    @JvmField val title: StaticTextView,
    @JvmField val topImage: ZRoundedImageView,
) : ViewBinding {
    /**
     * Returning the root's own class saves callers a cast back to V2TextProgressSnippetType4View.
     */
    override fun getRoot(): V2TextProgressSnippetType4View = rootView
}
