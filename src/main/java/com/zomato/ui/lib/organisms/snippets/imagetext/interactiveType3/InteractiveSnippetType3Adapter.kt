/*
 * Shows InteractiveSnippetType3 rows in a RecyclerView and updates them in place when a quantity
 * change arrives as a payload. createViewHolder makes one full-width view per holder and passes it
 * the adapter's interaction. rebindView lets the base adapter rebind first, then applies each
 * SuffixTextPayload to the existing view.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType3

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import unnamed.BaseSnippetAdapter
import unnamed.DataViewHolder
import unnamed.SnippetInteraction3
import unnamed.SuffixTextPayload

class InteractiveSnippetType3Adapter(interaction: SnippetInteraction3?) :
    BaseSnippetAdapter<InteractiveSnippetDataType3>(InteractiveSnippetDataType3::class.java, 1) {
    /**
     * The constructor accepts a SnippetInteraction3, so that type must be assignable to
     * InteractiveSnippetType3.Interaction.
     */
    val interaction: InteractiveSnippetType3.Interaction? = interaction

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val tagSnippet = InteractiveSnippetType3(parent.context, interaction = interaction)
        tagSnippet.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return DataViewHolder(tagSnippet, tagSnippet)
    }

    override fun rebindView(
        item: InteractiveSnippetDataType3,
        holder: RecyclerView.ViewHolder?,
        payloads: List<Any>
    ) {
        super.rebindView(item, holder, payloads)
        for (payload in payloads) {
            // Payloads of any other type are ignored here.
            when (payload) {
                is SuffixTextPayload -> {
                        (holder?.itemView as? InteractiveSnippetType3)?.apply {
                            // Quantity 3 with suffix "items" gives the title "3 items". The
                            // stepper colors are refreshed with the same quantity.
                            titleView?.text = "${payload.quantity} ${payload.suffixText}"
                            refreshStepperColors(payload.quantity)
                        }
                }
            }
        }
    }
}
