/*
 * A snippet adapter for V2ImageTextSnippetDataType29 items. It creates a ZV2ImageTextSnippetType29
 * view wired to the optional interaction listener and wraps that view in a DataViewHolder.
 * spanCount is passed unchanged to BaseSnippetAdapter.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type29.V2ImageTextSnippetDataType29
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type29.ZV2ImageTextSnippetType29

class ImageTextType29Renderer(
    val interaction: DataBindingListener?,
    spanCount: Int
) : BaseSnippetAdapter<V2ImageTextSnippetDataType29>(V2ImageTextSnippetDataType29::class.java, spanCount) {

    /**
     * Defaults spanCount to 1; the SnippetInteraction is a DataBindingListener.
     */
    constructor(interaction: SnippetInteraction3?) : this(interaction, 1)

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val z = ZV2ImageTextSnippetType29(parent.context, interaction = interaction)
        return DataViewHolder(z, z)
    }
}
