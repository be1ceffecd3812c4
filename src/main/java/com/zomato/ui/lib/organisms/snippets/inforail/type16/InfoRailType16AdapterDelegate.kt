/*
 * Adapter delegate that builds a ZInfoRailType16 view for each InfoRailType16Data item and hands
 * every view the same interaction and listener list. On a partial rebind it asks the view to
 * refresh its items when an UpdateItemsPayload is present.
 */
package com.zomato.ui.lib.organisms.snippets.inforail.type16

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import unnamed.BaseSnippetAdapter
import unnamed.ClickableSnippetRenderer
import unnamed.DataViewHolder
import unnamed.UniversalItemData
import unnamed.UpdateItemsPayload

class InfoRailType16AdapterDelegate(
    private val interaction: ZInfoRailType16.Interaction?,
    private val listeners: List<ClickableSnippetRenderer<*, *>>?
) :
    BaseSnippetAdapter<InfoRailType16Data>(InfoRailType16Data::class.java, 1) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ZInfoRailType16(parent.context, null, 0, interaction, listeners)
        view.layoutParams =
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        return DataViewHolder(view, view)
    }

    override fun rebindView(
        item: InfoRailType16Data,
        holder: RecyclerView.ViewHolder?,
        payloads: List<Any>
    ) {
        // The base class rebind runs first, and the payload loop below only adds to it.
        super.rebindView(item, holder, payloads)

        // Each UpdateItemsPayload in the list triggers its own updateItems call, so duplicate
        // payloads refresh more than once. A holder whose itemView is not a ZInfoRailType16 fails
        // the safe cast and is skipped.
        for (i in payloads) {
            if (i is UpdateItemsPayload) {
                val view = holder?.itemView as? ZInfoRailType16
                view?.updateItems(null, null)
            }
        }
    }
}
