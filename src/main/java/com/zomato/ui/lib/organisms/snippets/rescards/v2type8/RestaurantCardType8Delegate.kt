/*
 * Creates and rebinds RecyclerView rows for V2RestaurantCardDataType8 items. createViewHolder
 * builds a full-width, wrap-height ZV2RestaurantCardType8 wired to the interaction listener,
 * inflates it with NoOpAction and wraps it in a WindowAwareSnippetViewHolder. rebindView lets the
 * superclass bind the item and payloads first. It then applies two payload types directly to the
 * card view: TogglePayload refreshes the top-right toggle, and CompletelyVisiblePayload keeps the
 * carousel's auto-scroll in step with whether the card is fully visible. Other payloads get no
 * extra handling here.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type8

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.togglebutton.TogglePayload
import unnamed.ButtonBookmarkHelper
import unnamed.CompletelyVisiblePayload
import unnamed.DelegatingViewHolder
import unnamed.DynamicCardDelegate
import unnamed.NoOpAction
import unnamed.RestaurantSnippetInteraction
import unnamed.SnippetData
import unnamed.WindowAwareSnippetViewHolder

class RestaurantCardType8Delegate(interactionListener: RestaurantSnippetInteraction?) :
    DynamicCardDelegate<V2RestaurantCardDataType8>(V2RestaurantCardDataType8::class.java, 1) {
    /**
     * Storing the RestaurantSnippetInteraction in this Interaction-typed property requires it to
     * be a subtype of ZV2RestaurantCardType8.Interaction.
     */
    val interactionListener: ZV2RestaurantCardType8.Interaction? = interactionListener

    override fun createViewHolder(parent: ViewGroup): DelegatingViewHolder<V2RestaurantCardDataType8> {
        return ZV2RestaurantCardType8(parent.context, interaction = interactionListener)
            .apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                )
                inflate2(NoOpAction)
            }
            .let { WindowAwareSnippetViewHolder(it, it, it) }
    }

    override fun rebindView(
        item: V2RestaurantCardDataType8,
        holder: DelegatingViewHolder<V2RestaurantCardDataType8>?,
        payloads: List<Any>,
    ) {
        val castData = item
        super.rebindView(castData, holder, payloads)
        payloads.forEach {
            when (it) {
                is TogglePayload -> {
                    // If the holder is null or its itemView is not a ZV2RestaurantCardType8, the
                    // safe cast gives null and this payload is skipped.
                    val snippetView = holder?.itemView as? ZV2RestaurantCardType8
                    snippetView?.let { snippet ->
                        ButtonBookmarkHelper.bindToggleButton(
                            snippet.topRightAction,
                            it.state,
                            castData.topRightToggleButton?.toggleType.orEmpty(),
                        )
                    }
                }

                is CompletelyVisiblePayload -> {
                    val snippetView = holder?.itemView as? ZV2RestaurantCardType8
                    // Only a selected card whose shouldAutoScroll differs from the payload's
                    // visible flag is touched. For example, a selected card with shouldAutoScroll
                    // true and visible false has its flag set to false and its auto-scroll stopped
                    // and started again. With no extraInfo the read gives null, which differs from
                    // either Boolean, so the write is skipped but the restart still runs.
                    snippetView?.let { snippet ->
                        if (snippet.currentData?.isSelected == true &&
                            snippet.currentData?.extraInfo?.shouldAutoScroll != it.visible
                        ) {
                            snippet.currentData?.extraInfo?.shouldAutoScroll = it.visible
                            snippet.carouselGalleryView?.stopAutoScroll()
                            snippet.carouselGalleryView?.startAutoScroll()
                        }
                    }
                }
            }
        }
    }
}
