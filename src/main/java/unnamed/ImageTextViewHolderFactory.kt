/*
 * Adapter entry that builds a ZV2ImageTextSnippetType59 view, wired to the handler, for
 * V2ImageTextSnippetDataType59 items and wraps it in a DataViewHolder.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type59.V2ImageTextSnippetDataType59
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type59.ZV2ImageTextSnippetType59

class ImageTextViewHolderFactory(
    val handler: V2ImageTextType59Callback?,
    viewType: Int,
) : BaseSnippetAdapter<V2ImageTextSnippetDataType59>(V2ImageTextSnippetDataType59::class.java, viewType) {
    /**
     * An interaction given on its own is used as the handler, with view type 1.
     */
    constructor(interaction: SnippetInteraction3) : this(interaction, 1)

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ZV2ImageTextSnippetType59(parent.context, null, 0, handler)
        return DataViewHolder(view, view)
    }
}
