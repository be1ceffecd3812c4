package unnamed

import androidx.viewbinding.ViewBinding
import com.google.android.flexbox.FlexboxLayout
import com.library.zomato.uikit.snippets.type44.TagSnippetType44View

/**
 * Binding of R.layout.layout_tag_snippet_type_44, with the views that TagSnippetType44View reads.
 */
class TagSnippetType44Binding(
    @JvmField val rootView: TagSnippetType44View,
    @JvmField val tagsContainer: FlexboxLayout,
) : ViewBinding {
    override fun getRoot(): TagSnippetType44View = rootView
}
