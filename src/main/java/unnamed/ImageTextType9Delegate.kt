/*
 * Adapter delegate for type-9 image-text snippets. It creates each view with the optional
 * interaction, and on partial rebinds it applies any payload that is itself a full data object
 * straight to the view.
 */
package unnamed

import android.view.ViewGroup
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type9.V2ImageTextSnippetDataType9
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type9.ZV2ImageTextSnippetType9

class ImageTextType9Delegate(
    val interaction: ImageTextSnippetCallback?,
    publishingMode: Int
) : DynamicCardDelegate<V2ImageTextSnippetDataType9>(
    V2ImageTextSnippetDataType9::class.java,
    publishingMode
) {
    /**
     * Passes a SnippetInteraction3 as the callback, with publishingMode 1.
     */
    constructor(rt: SnippetInteraction3) : this(rt, 1)

    override fun createViewHolder(parent: ViewGroup): DelegatingViewHolder<V2ImageTextSnippetDataType9> {
        return V2ImageTextType9ViewHolder(
            ZV2ImageTextSnippetType9(
                parent.context,
                null,
                0,
                interaction
            )
        )
    }

    override fun rebindView(
        dataItem: V2ImageTextSnippetDataType9,
        viewHolder: DelegatingViewHolder<V2ImageTextSnippetDataType9>?,
        payloads: List<Any>
    ) {
        val holder = viewHolder
        // The base rebind runs before the payloads are applied to the view.
        super.rebindView(dataItem, holder, payloads)
        
        // A null holder, or an item view of another type, skips payload handling.
        val targetView = holder?.itemView as? ZV2ImageTextSnippetType9
        
        targetView?.apply {
            // Matching payloads are applied in list order, so the last one wins; payloads of other
            // types are ignored.
            payloads.forEach { payload ->
                if (payload is V2ImageTextSnippetDataType9) {
                    this.setData(payload)
                }
            }
        }
    }
}
