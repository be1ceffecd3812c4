/*
 * Adapter delegate that binds V2ImageTextSnippetType63Data items under view type 1. Each holder
 * wraps a new ZV2ImageTextSnippetType63 that receives the delegate's interaction.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type63.V2ImageTextSnippetType63Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type63.ZV2ImageTextSnippetType63

class V2ImageText63Delegate(interaction: SnippetInteractionProvider?) :
    BaseSnippetAdapter<V2ImageTextSnippetType63Data>(V2ImageTextSnippetType63Data::class.java, 1) {
    val interaction: ZV2ImageTextSnippetType63.Interaction? = interaction

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val zV2ImageTextSnippetType63 =
            ZV2ImageTextSnippetType63(parent.context, interaction = interaction)
        // One view instance serves as both the holder's item view and its binder.
        return DataViewHolder(zV2ImageTextSnippetType63, zV2ImageTextSnippetType63)
    }
}
