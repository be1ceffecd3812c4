/*
 * Creates ZV3ImageTextSnippetType43 views for V3ImageTextSnippetDataType43 items. On partial
 * rebinds it forwards keyboard footer payloads to the bound view.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type43

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import unnamed.BaseSnippetAdapter
import unnamed.DataViewHolder
import unnamed.EventLoggerUtils
import unnamed.KeyboardFooterPayload
import unnamed.SnippetInteraction3

class ImageTextSnippetAdapterDelegate(
    private val listener: ZV3ImageTextSnippetType43.Interaction?,
    spanCount: Int
) : BaseSnippetAdapter<V3ImageTextSnippetDataType43>(V3ImageTextSnippetDataType43::class.java, spanCount) {
    /**
     * Uses a span count of 1.
     */
    constructor(interaction: SnippetInteraction3?) : this(interaction, 1)

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        EventLoggerUtils.logger?.onEmpty()
        // The same view is passed as both arguments.
        val zV3ImageTextSnippetItemView = ZV3ImageTextSnippetType43(parent.context, null, 0, listener, false)
        return DataViewHolder(zV3ImageTextSnippetItemView, zV3ImageTextSnippetItemView)
    }

    override fun rebindView(
        item: V3ImageTextSnippetDataType43,
        viewHolder: RecyclerView.ViewHolder?,
        payloads: List<Any>
    ) {
        // The base bind runs first, and then each payload is applied.
        super.rebindView(item, viewHolder, payloads)
        payloads.forEach {
            // Other payload types are ignored here. If the item view is another type, the safe
            // cast skips the call.
            if(it is KeyboardFooterPayload){
                (viewHolder?.itemView as? ZV3ImageTextSnippetType43)?.handleKeyboardFooter(it)
            }
        }
    }
}
