/*
 * Creates ZInfoRailType14 cards for InfoRailType14Data items. It hands its own listener and
 * holders list to each card, so every card it creates reports clicks to one listener and builds
 * its inner list from the same holders.
 */
package com.zomato.ui.lib.organisms.snippets.inforail.type14

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import unnamed.BaseSnippetAdapter
import unnamed.ClickableSnippetRenderer
import unnamed.DataViewHolder
import unnamed.UniversalItemData

class InfoRailType14Adapter(
    private val listener: ZInfoRailType14.InfoRailType14Listener?,
    private val holders: MutableList<in ClickableSnippetRenderer<UniversalItemData, RecyclerView.ViewHolder>>?
) : BaseSnippetAdapter<InfoRailType14Data>(InfoRailType14Data::class.java, 1) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        // The card is built in code rather than inflated into the parent, so it gets explicit
        // layout params: full width and content height.
        val view = ZInfoRailType14(ctx = context, listener = listener, holders = holders).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return DataViewHolder(view, view)
    }
}
