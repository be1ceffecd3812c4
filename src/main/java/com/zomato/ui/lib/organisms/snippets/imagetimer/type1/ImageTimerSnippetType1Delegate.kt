package com.zomato.ui.lib.organisms.snippets.imagetimer.type1

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import unnamed.CompletelyVisiblePayload
import unnamed.DelegatingViewHolder
import unnamed.DynamicCardDelegate
import unnamed.SnippetInteraction
import unnamed.WindowAwareSnippetViewHolder

class ImageTimerSnippetType1Delegate(
    interaction: SnippetInteraction?,
) : DynamicCardDelegate<ImageTimerSnippetType1Data>(ImageTimerSnippetType1Data::class.java, 1) {

    val interaction: ImageTimerSnippetType1.Interaction? = interaction

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val snippet = ImageTimerSnippetType1(parent.context, interaction = interaction)
        // The same snippet view is passed in all three holder slots.
        return WindowAwareSnippetViewHolder(snippet, snippet, snippet)
    }

    override fun rebindView(
        item: ImageTimerSnippetType1Data,
        viewHolder: RecyclerView.ViewHolder?,
        payloads: MutableList<Any>,
    ) {
        // A holder that is not a DelegatingViewHolder throws ClassCastException here, while null
        // passes through.
        val delegatingViewHolder = viewHolder as DelegatingViewHolder?
        super.rebindView(item, delegatingViewHolder, payloads)
        // Each CompletelyVisiblePayload sets auto-scroll to its visibility, so with several
        // payloads the last one wins. Other item views are skipped.
        payloads.forEach {
            if (it is CompletelyVisiblePayload) {
                (delegatingViewHolder?.itemView as? ImageTimerSnippetType1)?.setAutoScrollEnabled(it.visible)
            }
        }
    }
}
