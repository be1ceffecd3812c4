/*
 * Turns ButtonSnippetType12Data items into ButtonSnippetType12View rows and gives every view it
 * creates the adapter's dismiss and click listeners. On a partial rebind it reads only the first
 * payload. A highlight payload with an id asks that view's presenter to highlight the view. An
 * empty highlight payload tells the view that its highlight has finished.
 */
package com.library.zomato.uikit.snippets.type12

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import unnamed.BaseSnippetAdapter
import unnamed.CompletionListener2
import unnamed.DataViewHolder
import unnamed.DismissListener
import unnamed.HighlightState
import unnamed.SnippetData
import unnamed.getItemOrNull

class ButtonSnippetType12Adapter(
    val actionHandler: DismissListener? = null,
    val clickListener: ButtonSnippetType12View.ButtonClickListener? = null
) : BaseSnippetAdapter<SnippetData>(ButtonSnippetType12Data::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ButtonSnippetType12View(parent.context, actionHandler = actionHandler, clickListener = clickListener)
        // The same view is both the holder's item view and its data binder, so the rebind can
        // reach the view through dataBinder.
        return DataViewHolder(view, view)
    }

    override fun rebindView(item: SnippetData, holder: RecyclerView.ViewHolder?, payloads: List<Any>) {
        // The cast throws for any item that is not ButtonSnippetType12Data, so this adapter may
        // only be given that type.
        val type1Data = item as ButtonSnippetType12Data
        val viewHolder = holder as DataViewHolder<*>?
        super.rebindView(type1Data, holder, payloads)

        val highlightState = payloads.getItemOrNull(0)
        when(highlightState) {
            is HighlightState.Highlighted -> {
                (payloads.getItemOrNull(0) as? HighlightState.Highlighted)?.highlightId?.let {
                    val dataBinder = viewHolder?.dataBinder
                    if(dataBinder is ButtonSnippetType12View)
                        dataBinder.presenter.highlightViews(dataBinder, it, dataBinder.data)
                }
            } is HighlightState.Empty -> {
            (viewHolder?.dataBinder as? CompletionListener2)?.onComplete()
        }}
    }
}
