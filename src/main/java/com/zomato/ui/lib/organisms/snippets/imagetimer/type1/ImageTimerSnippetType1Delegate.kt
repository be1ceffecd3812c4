package com.zomato.ui.lib.organisms.snippets.imagetimer.type1

import android.view.ViewGroup
import unnamed.CompletelyVisiblePayload
import unnamed.DataBindable
import unnamed.DelegatingViewHolder
import unnamed.DynamicCardDelegate
import unnamed.SnippetInteraction
import unnamed.WindowAwareSnippetViewHolder

class ImageTimerSnippetType1Delegate(
    interaction: SnippetInteraction?,
) : DynamicCardDelegate<ImageTimerSnippetType1Data>(ImageTimerSnippetType1Data::class.java, 1) {

    /** The list's interaction, when it also handles this snippet's action clicks. */
    val interaction: ImageTimerSnippetType1.ImageTimerSnippetType1Interaction? =
        interaction as? ImageTimerSnippetType1.ImageTimerSnippetType1Interaction

    override fun createViewHolder(parent: ViewGroup): DelegatingViewHolder<ImageTimerSnippetType1Data> {
        val snippet = ImageTimerSnippetType1(parent.context, interaction = interaction)
        // The same snippet view is passed in all three holder slots.
        // The view binds nullable data; the holder only ever hands it list items, which are non-null.
        @Suppress("UNCHECKED_CAST")
        val bindable = snippet as DataBindable<ImageTimerSnippetType1Data>
        return WindowAwareSnippetViewHolder(snippet, bindable, snippet)
    }

    override fun rebindView(
        item: ImageTimerSnippetType1Data,
        viewHolder: DelegatingViewHolder<ImageTimerSnippetType1Data>?,
        payloads: List<Any>,
    ) {
        val delegatingViewHolder = viewHolder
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
