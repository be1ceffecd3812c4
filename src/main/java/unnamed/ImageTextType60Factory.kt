/*
 * Builds recycler view holders for V2ImageTextSnippetType60Data items, each wrapping a new
 * ZV2ImageTextSnippetType60 that receives the stored interaction.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type60.V2ImageTextSnippetType60Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type60.ZV2ImageTextSnippetType60

class ImageTextType60Factory(
    rt: ZV2ImageTextSnippetType60.Interaction?,
    targetUi: Int,
) : BaseSnippetAdapter<V2ImageTextSnippetType60Data>(V2ImageTextSnippetType60Data::class.java, targetUi) {
    val clickListener = rt

    /**
     * Uses target UI value 1; the provider is passed on as the interaction.
     */
    constructor(rt: SnippetInteractionProvider) : this(rt, 1)

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ZV2ImageTextSnippetType60(parent.context, null, 0, clickListener)
        return DataViewHolder(view, view)
    }
}
