/*
 * Builds one HeaderTitleTagBodyType84SnippetView per row and passes it the adapter's optional
 * listener, so every row reports its clicks to the same receiver. Rebinding calls the base class
 * and then does nothing more with the view or the payloads.
 */
package com.library.zomato.uikit.snippets.type84

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import unnamed.BaseSnippetAdapter
import unnamed.DataViewHolder

class HeaderTitleTagBodyType84Adapter(
    private val listener: HeaderTitleTagBodyType84SnippetView.Interaction? = null
) :
    BaseSnippetAdapter<HeaderTitleTagBodyType84SnippetData>(
        HeaderTitleTagBodyType84SnippetData::class.java
    ) {

    override fun createViewHolder(parent: ViewGroup): DataViewHolder<HeaderTitleTagBodyType84SnippetData> {
        val view = HeaderTitleTagBodyType84SnippetView(
            parent.context,
            interaction = listener
        )
        // The same view is given as both the row view and its data binder; rebindView reads it
        // back through dataBinder.
        return DataViewHolder(view, view)
    }

    override fun rebindView(
        item: HeaderTitleTagBodyType84SnippetData,
        holder: RecyclerView.ViewHolder?,
        payloads: List<Any>
    ) {
        super.rebindView(item, holder, payloads)
        // The safe cast gives null when the holder is null or not a DataViewHolder, and then the
        // branch below does not match.
        val dataBinder = (holder as? DataViewHolder<*>)?.dataBinder
        when (dataBinder) {
            is HeaderTitleTagBodyType84SnippetView -> {
                // No partial rebinding is done for this snippet.
            }
        }
        for (payload in payloads) {
            // No payload types are handled.
        }
    }
}
