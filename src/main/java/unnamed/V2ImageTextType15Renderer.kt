/*
 * Renderer that creates ZV2ImageTextSnippetType15 views for V2ImageTextSnippetDataType15 items,
 * with a fixed span count of 1. On partial rebinds it applies payloads that are data objects.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type15.V2ImageTextSnippetDataType15
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type15.ZV2ImageTextSnippetType15

class V2ImageTextType15Renderer(
    interaction: SnippetInteraction3?
) : BaseSnippetAdapter<V2ImageTextSnippetDataType15>(
    V2ImageTextSnippetDataType15::class.java,
    1
) {

    /**
     * This value may be null and is passed to each view as it is.
     */
    val interaction: ImageTextSnippetActionListener? = interaction

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val zV2ImageTextSnippetType15 = ZV2ImageTextSnippetType15(parent.context, interaction = interaction)
        return DataViewHolder(zV2ImageTextSnippetType15, zV2ImageTextSnippetType15)
    }

    /**
     * The base rebind runs first. After that, setData is called for each payload that is a
     * V2ImageTextSnippetDataType15, but only when the holder is a DataViewHolder. Other payloads
     * are ignored, an empty list leaves only the base rebind, and when there are two data payloads
     * the later one is set last.
     */
    override fun rebindView(
        item: V2ImageTextSnippetDataType15,
        viewHolder: RecyclerView.ViewHolder?,
        payloads: List<Any>
    ) {
        super.rebindView(item, viewHolder, payloads)
        for (payload in payloads) {
            if (payload is V2ImageTextSnippetDataType15 && viewHolder is DataViewHolder<*>) {
                (viewHolder as DataViewHolder<V2ImageTextSnippetDataType15>).setData(payload)
            }
        }
    }
}
