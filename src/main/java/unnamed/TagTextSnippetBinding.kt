/*
 * Gives SnippetTagTextType19View typed fields for its background frame, texts and corner triangle.
 * The views are passed in ready, with no lookup or check here.
 */
package unnamed

import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.library.zomato.uikit.snippets.type19.SnippetTagTextType19View
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.lib.organisms.snippets.rescards.imagebottomcontainer.ZRightAngledTriangleView

/**
 * Binding of R.layout.tag_text_snippet_type_19, with the views that SnippetTagTextType19View reads.
 */
class TagTextSnippetBinding(
    @JvmField val rootView: SnippetTagTextType19View,
    @JvmField val bgFrame: FrameLayout,
    @JvmField val subtitle: ZTextView,
    @JvmField val tagTitle: ZTextView,
    @JvmField val title: ZTextView,
    @JvmField val triangle: ZRightAngledTriangleView,
) : ViewBinding {
    /**
     * Returns the root typed as SnippetTagTextType19View, so callers of the binding need no cast.
     */
    override fun getRoot(): SnippetTagTextType19View = rootView
}
