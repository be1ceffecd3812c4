/*
 * Turns HeaderBodyExpandableSnippetType85Data items into HeaderBodyExpandableSnippetType85View
 * rows and gives every created view the same action listener. A rebind first runs the base
 * adapter's rebindView, then each ExpandPayload re-applies only the expanded state.
 */
package com.library.zomato.uikit.snippets.type85

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import unnamed.BaseSnippetAdapter
import unnamed.DataViewHolder
import unnamed.UniversalItemData

class HeaderBodyExpandableAdapter(
    val listener: HeaderBodyExpandableSnippetType85View.ActionListener?
) : BaseSnippetAdapter<UniversalItemData>(HeaderBodyExpandableSnippetType85Data::class.java) {
    /**
     * Marker payloads for partial rebinds; ExpandPayload carries no data, since the new state is
     * read from the bound item.
     */
    abstract class Payload {
        class ExpandPayload : Payload()
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = HeaderBodyExpandableSnippetType85View(parent.context, actionListener = listener)
        return DataViewHolder(view, view)
    }

    override fun rebindView(
        item: UniversalItemData,
        holder: RecyclerView.ViewHolder?,
        payloads: List<Any>,
    ) {
        // An item of any other type throws ClassCastException here, while a null holder passes
        // through as null.
        val snippetData = item as HeaderBodyExpandableSnippetType85Data
        val vh = holder as DataViewHolder<*>?
        super.rebindView(snippetData, vh, payloads)
        // The view is null when the holder is null or its binder is another type, and then the
        // payloads change nothing.
        val view = vh?.dataBinder as? HeaderBodyExpandableSnippetType85View

        // Each ExpandPayload calls updateExpandedState with the bound data's flag, so the body,
        // separator and right icon follow it as in a full bind.
        payloads.forEachIndexed { index, payload ->
            when (payload) {
                is Payload.ExpandPayload -> {
                    if (payloads.getOrNull(index) is Payload.ExpandPayload
                        && view != null) {
                        view.updateExpandedState(snippetData.isExpanded)
                    }
                }
            }
        }
    }
}
