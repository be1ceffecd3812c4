/*
 * Builds full-width, wrap-content ZV2ImageTextSnippetType6 views for V2ImageTextType6Data items
 * and hands each view the optional interaction.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type6.ZV2ImageTextSnippetType6

class ImageTextSnippetType6Delegate(interaction: SnippetInteractionProvider?, spanCount: Int = 1) : BaseSnippetAdapter<V2ImageTextType6Data>(V2ImageTextType6Data::class.java, spanCount) {
    /**
     * The provider is assigned to a SnippetInteraction-typed field, so it must be a subtype of
     * SnippetInteraction; null passes through.
     */
    private val interaction: SnippetInteraction? = interaction

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val snippet = ZV2ImageTextSnippetType6(parent.context, interaction = interaction)
        snippet.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return DataViewHolder(snippet, snippet)
    }
}
