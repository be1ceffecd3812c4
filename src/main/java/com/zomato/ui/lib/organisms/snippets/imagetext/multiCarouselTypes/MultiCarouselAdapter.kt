/*
 * Shows each ValueHolder as a MultiCarouselItemView that gets the adapter's click listener.
 * createViewHolder builds the view with a wrap-content height. bindView then, after the base
 * binding, replaces the layout params so the height follows the item's itemsPerPage.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.multiCarouselTypes

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import unnamed.BaseSnippetAdapter
import unnamed.DataViewHolder
import unnamed.SnippetInteraction3
import unnamed.ValueHolder
import unnamed.getScreenWidthPixels

class MultiCarouselAdapter(interaction: SnippetInteraction3) : BaseSnippetAdapter<ValueHolder>(ValueHolder::class.java) {
    /**
     * Storing the SnippetInteraction3 here requires it to implement
     * MultiCarouselItemView.ItemClickListener.
     */
    val interaction: MultiCarouselItemView.ItemClickListener = interaction
    override fun bindView(
        item: ValueHolder,
        holder: RecyclerView.ViewHolder?
    ) {
        super.bindView(item, holder)
        holder?.itemView?.apply {
            // These params replace the ones set in createViewHolder on every bind, because the
            // height depends on the item being bound.
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                holder?.itemView?.context?.run {
                    // Integer division, so itemsPerPage must not be zero. A 1080-pixel-wide screen
                    // with itemsPerPage 3 gives a height of 360 pixels.
                    this.getScreenWidthPixels()/item.itemsPerPage
                } ?: ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val multiCarouselSnippet = MultiCarouselItemView(parent.context)
        multiCarouselSnippet.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        multiCarouselSnippet.interaction = this.interaction
        return DataViewHolder(multiCarouselSnippet, multiCarouselSnippet)
    }
}
