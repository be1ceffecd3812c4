/*
 * Creates ZV3ImageTextSnippetType6 views for V3ImageTextSnippetType6Data items, giving each the
 * interaction passed to the constructor. The view serves as both arguments of SnippetViewHolder.
 * The provider is narrowed to the snippet's OnInteractionListener by assignment and may be null.
 */
package unnamed

import android.view.ViewGroup
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type6.V3ImageTextSnippetType6Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type6.ZV3ImageTextSnippetType6

class V3ImageTextType6Delegate(
    interaction: SnippetInteractionProvider?
) : BaseSnippetAdapter<V3ImageTextSnippetType6Data>(V3ImageTextSnippetType6Data::class.java) {

    val interaction: ZV3ImageTextSnippetType6.OnInteractionListener? = interaction

    override fun createViewHolder(parent: ViewGroup): SnippetViewHolder<V3ImageTextSnippetType6Data> =
        parent.context.let {
            val snippet = ZV3ImageTextSnippetType6(
                context = it,
                interaction = interaction
            )
            SnippetViewHolder(snippet, snippet)
        }
}
