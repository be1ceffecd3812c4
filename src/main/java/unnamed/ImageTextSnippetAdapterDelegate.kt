/*
 * Builds the view holder for image-text snippets of type 62. The base adapter receives the data
 * class and the value 1. Each holder wraps a new snippet view that is given the shared
 * interaction, which is stored as the snippet's own listener type, so the interaction must also
 * implement it.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type62.V2ImageTextSnippetDataType62
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type62.ZV2ImageTextSnippetType62

class ImageTextSnippetAdapterDelegate(interaction: UniversalSnippetInteraction) : BaseSnippetAdapter<V2ImageTextSnippetDataType62>(V2ImageTextSnippetDataType62::class.java, 1) {

    val interaction: ZV2ImageTextSnippetType62.InteractionListener = interaction

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val zV2ImageTextSnippetType62 = ZV2ImageTextSnippetType62(context, interaction = interaction)
        // The same snippet view is passed twice, once as the item view and once as the data-bound
        // part.
        return DataViewHolder(zV2ImageTextSnippetType62, zV2ImageTextSnippetType62)
    }
}
