/*
 * Supplies type 37 snippet views to a RecyclerView. Each holder wraps a new full-size snippet that
 * shares the adapter's click listener. When a rebind carries a CompletelyVisiblePayload, the
 * snippet's bottom container alpha is recomputed from its current horizontal scale.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type37

import android.view.ViewGroup
import unnamed.BaseSnippetAdapter
import unnamed.CompletelyVisiblePayload
import unnamed.DataViewHolder
import unnamed.SnippetInteraction
import androidx.recyclerview.widget.RecyclerView

class V3ImageTextSnippetAdapter(
    val clickListener: ZV3ImageTextSnippetType37.ItemClickListener?,
    referenceItemCount: Int
) : BaseSnippetAdapter<V3ImageTextSnippetDataType37>(
    V3ImageTextSnippetDataType37::class.java,
    referenceItemCount
) {

    /**
     * This compiles only because SnippetInteraction is an ItemClickListener. The reference item
     * count is 1.
     */
    constructor(rt: SnippetInteraction) : this(rt, 1)

    /**
     * Both dimensions match the parent, and the snippet view is passed as both arguments of
     * DataViewHolder.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ZV3ImageTextSnippetType37(
            parent.context,
            clickListener = clickListener
        ).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        return DataViewHolder(view, view)
    }

    override fun rebindView(
        item: V3ImageTextSnippetDataType37,
        holder: RecyclerView.ViewHolder?,
        payloads: List<Any>
    ) {
        super.rebindView(item, holder, payloads)
        payloads.forEach {
            if (it is CompletelyVisiblePayload) {
                // The safe cast yields null when the holder is missing or holds another view type,
                // and in that case the update is skipped.
                val view = holder?.itemView as? ZV3ImageTextSnippetType37
                if (view != null) {
                    val data = view.currentData
                    val factor = data?.magnifyingFactor ?: 1.08f
                    // Fades the bottom container in as the snippet scales up towards the magnifying factor.
                    val minimumScaleFactor = factor - 1
                    // With the fallback factor 1.08 the divisor is 0.08, so a scaleX of 1.0 gives
                    // alpha 1, 0.96 gives 0.5 and 0.92 gives 0.
                    val alphaValue = 1 - ((1 - view.scaleX) / minimumScaleFactor)
                    view.bottomContainer.alpha = alphaValue
                }
            }
        }
    }
}
