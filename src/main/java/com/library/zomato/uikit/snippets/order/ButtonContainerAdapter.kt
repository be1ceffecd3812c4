/*
 * Supplies rows for ButtonContainerData items to the shared snippet adapter base. It builds a
 * ButtonContainerView wired to the adapter's click listener. On rebind it casts the item and
 * holder, then hands them to the base class.
 */
package com.library.zomato.uikit.snippets.order

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import unnamed.BaseSnippetAdapter
import unnamed.DataViewHolder
import unnamed.UniversalItemData
import unnamed.getItemOrNull

class ButtonContainerAdapter(
    val listener: ButtonContainerView.ButtonClickListener?,
) : BaseSnippetAdapter<UniversalItemData>(ButtonContainerData::class.java) {

    sealed class Payload {
        object ContentPayload : Payload()
    }

    /**
     * The same ButtonContainerView instance is passed as both arguments of DataViewHolder, so the
     * holder's item view and its data view are one object. Every view gets the adapter's listener,
     * which may be null.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return parent.context
            .run { ButtonContainerView(this, listener = listener) }
            .run { DataViewHolder(this, this) }
    }

    override fun rebindView(
        item: UniversalItemData, holder: RecyclerView.ViewHolder?, payloads: List<Any>,
    ) {
        // Throws ClassCastException for any item that is not ButtonContainerData. The holder cast
        // below is nullable, so a null holder passes through.
        val castItem = item as ButtonContainerData
        val castHolder = holder as DataViewHolder<*>?
        super.rebindView(castItem, castHolder, payloads)
        when (getItemOrNull(0, payloads)) {
            is Payload.ContentPayload -> (getItemOrNull(0, payloads) as? Payload.ContentPayload)?.run {
            }

            else -> {
            }
        }
    }
}
