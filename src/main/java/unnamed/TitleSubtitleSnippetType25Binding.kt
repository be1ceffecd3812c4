/*
 * Holds the type-25 snippet's title, three subtitles, a text container and a button, beside the
 * TitleTextSnippetType25View root.
 */
package unnamed

import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.library.zomato.uikit.snippets.type25.TitleTextSnippetType25View
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView

/**
 * Binding of R.layout.title_subtitle_snippet_type_25, with the views that TitleTextSnippetType25View reads.
 */
class TitleSubtitleSnippetType25Binding(
    @JvmField val rootView: TitleTextSnippetType25View,
    @JvmField val button: ZButton,
    @JvmField val subtitle1: ZTextView,
    @JvmField val subtitle2: ZTextView,
    @JvmField val subtitle3: ZTextView,
    @JvmField val textContainer: LinearLayout,
    @JvmField val title: ZTextView,
) : ViewBinding {
    /**
     * The narrowed type returns the snippet view directly.
     */
    override fun getRoot(): TitleTextSnippetType25View = rootView
}
