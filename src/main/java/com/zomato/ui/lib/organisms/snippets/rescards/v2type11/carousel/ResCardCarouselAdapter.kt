/*
 * Supplies carousel card cells to a RecyclerView and updates them in place from payloads. When
 * pooling is on, createViewHolder hands out prebuilt cells from ResCardCarouselViewPool in order,
 * using the shared nextIndex counter, which this adapter only advances. Once the pool runs out or
 * the lookup fails, it inflates a new cell instead. rebindView lets the base adapter bind first,
 * then routes each payload to a bookmark animation, a show or hide call, or a lifecycle change on
 * the cell's gallery.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type11.carousel

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.togglebutton.TogglePayload
import unnamed.BaseSnippetAdapter
import unnamed.ButtonBookmarkHelper
import unnamed.CompletelyVisiblePayload
import unnamed.DataViewHolder
import unnamed.NoOpAction
import unnamed.ZV2ResCardCarouselType11Data
import unnamed.ResCardCarouselViewPool
import unnamed.SnippetInteraction3
import unnamed.UniversalItemData
import unnamed.TrackingHelper
import unnamed.getItemOrNull
import unnamed.getScreenWidth

class ResCardCarouselAdapter(
    interaction: SnippetInteraction3?,
    val usePool: Boolean?
) : BaseSnippetAdapter<ZV2ResCardCarouselType11Data>(ZV2ResCardCarouselType11Data::class.java) {

    /**
     * If the given interaction is not a CarouselInteraction, this is null and every cell gets no
     * interaction.
     */
    val interaction: ZV2ResCardCarouselType11.CarouselInteraction? = interaction as? ZV2ResCardCarouselType11.CarouselInteraction

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Reuse a prebuilt cell from the shared pool when pooling is enabled.
        var type11Cell: ZV2ResCardCarouselType11? =
            if (usePool == true) {
                val pooledCell: ZV2ResCardCarouselType11? = try {
                    if (ResCardCarouselViewPool.nextIndex < ResCardCarouselViewPool.pooledViews.size) {
                        getItemOrNull(
                            ResCardCarouselViewPool.nextIndex,
                            ResCardCarouselViewPool.pooledViews
                        )?.also {
                            // The counter moves only when a cell is actually returned, so a null
                            // slot is not skipped.
                            ResCardCarouselViewPool.nextIndex++
                        }
                    } else {
                        null
                    }
                } catch (e: ArrayIndexOutOfBoundsException) {
                    TrackingHelper.logException(e)
                    null
                }
                pooledCell?.also { it.interaction = interaction }
            } else {
                null
            }
        if (type11Cell == null) {
            // Reached when pooling is off, the pool is used up or the lookup failed; for example,
            // a screen width of 1079 pixels gives 647.4, which is truncated to a minimum height of
            // 647.
            val type11 = ZV2ResCardCarouselType11(parent.context, null, 0, interaction)
            // Minimum height is a fraction of the screen width.
            type11.minimumHeight =
                (getScreenWidth() * 0.6).toInt()
            type11.inflate2(NoOpAction)
            type11Cell = type11
        }
        return DataViewHolder(type11Cell, type11Cell)
    }

    override fun rebindView(item: ZV2ResCardCarouselType11Data, holder: RecyclerView.ViewHolder?, payloads: List<Any>) {
        // The item must be a ZV2ResCardCarouselType11Data, or this cast throws.
        val data = item
        // A null holder stays null, and each branch below then does nothing; a holder of another
        // type throws ClassCastException.
        val viewHolder = holder as DataViewHolder<*>?
        super.rebindView(data, viewHolder, payloads)
        // Payloads are applied in order after the full bind. Unknown types are ignored, and a cell
        // that is not a ZV2ResCardCarouselType11 is skipped.
        for (payload in payloads) {
            when (payload) {
                is TogglePayload -> {
                    (viewHolder?.itemView as? ZV2ResCardCarouselType11)?.let { cell ->
                        cell.currentData?.let { currentData ->
                            ButtonBookmarkHelper.applyAnimationState(
                                currentData,
                                cell.topRightLottie,
                                payload.state
                            )
                        }
                    }
                }

                is CompletelyVisiblePayload -> {
                    (viewHolder?.itemView as? ZV2ResCardCarouselType11)?.let { cell ->
                        if (payload.visible) cell.onShow() else cell.onHide()
                    }
                }

                is Lifecycle.State -> {
                    (viewHolder?.itemView as? ZV2ResCardCarouselType11)?.let { cell ->
                        cell.carouselGalleryView?.onLifeCycleStateChanged(payload)
                    }
                }
            }
        }
    }
}
