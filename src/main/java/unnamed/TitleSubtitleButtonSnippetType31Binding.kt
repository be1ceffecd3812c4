/*
 * Holds the title, subtitle, footer text and button of the type-31 snippet, each fixed when the
 * binding is built.
 */
package unnamed

import androidx.viewbinding.ViewBinding
import com.library.zomato.uikit.snippets.type31.TitleSubtitleButtonSnippetType31View
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView

/**
 * Binding of R.layout.title_subtitle_button_snippet_type_31, with the views that TitleSubtitleButtonSnippetType31View reads.
 */
class TitleSubtitleButtonSnippetType31Binding(
    @JvmField val rootView: TitleSubtitleButtonSnippetType31View,
    @JvmField val button: ZButton,
    @JvmField val footerText: ZTextView,
    @JvmField val subtitle: ZTextView,
    @JvmField val title: ZTextView,
) : ViewBinding {
    /**
     * The root is typed as the snippet view, so getRoot needs no cast.
     */
    override fun getRoot(): TitleSubtitleButtonSnippetType31View = rootView
}
