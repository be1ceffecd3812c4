/*
 * Turns ImageSnippetData items into ZV2ResCardCarouselType15 carousel views held in
 * CarouselType15ViewHolder. When view reuse is on, creation takes views from the shared
 * CarouselCache2 list in order, using a shared counter, and builds new views once that list runs
 * out. Rebinding first runs the base bind, then applies partial updates for each payload: a toggle
 * drives the bookmark animation, visibility starts or stops auto-scroll, and lifecycle states go
 * to the media view.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type15.carousel

import android.view.ViewGroup

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView

import com.zomato.ui.atomiclib.data.togglebutton.TogglePayload

import unnamed.BaseSnippetAdapter
import unnamed.ButtonBookmarkHelper
import unnamed.CarouselCache2
import unnamed.CarouselType15ViewHolder
import unnamed.CompletelyVisiblePayload
import unnamed.DataViewHolder
import unnamed.EventLoggerUtils
import unnamed.ImageSnippetData
import unnamed.NoOpAction
import unnamed.UniversalItemData
import unnamed.getItemOrNull
import unnamed.getScreenWidth

class CarouselType15Delegate(
    val interaction: ZV2ResCardCarouselType15.CarouselInteraction?,
    val reuseViews: Boolean?
) : BaseSnippetAdapter<ImageSnippetData>(ImageSnippetData::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Take the next prebuilt view from the cache when reuse is enabled, else build a new one.
        var viewThree2: ZV2ResCardCarouselType15? = null
        if(reuseViews == true) {
            try {
                // The bounds check keeps the shared counter inside the cache list. Once every
                // cached view has been handed out, new views are built instead.
                if (CarouselCache2.carouselCount < CarouselCache2.carouselItems.size) {
                    // If getItemOrNull returns null, the counter is not advanced and a new view is
                    // built. A cached view gets this delegate's interaction so its events reach
                    // the current listener.
                    CarouselCache2.carouselItems.getItemOrNull<ZV2ResCardCarouselType15>(CarouselCache2.carouselCount)?.let { it1 ->
                        CarouselCache2.carouselCount++
                        it1.interaction = interaction
                        viewThree2 = it1
                    }
                }
            } catch (e: ArrayIndexOutOfBoundsException) {
                // The index error is logged and swallowed, so creation falls back to building a
                // new view.
                EventLoggerUtils.logger?.onError(e);
            }
        }
        val view = viewThree2 ?: ZV2ResCardCarouselType15(
            parent.context, carouselInteraction = interaction).apply {
            // The minimum height is 60% of the screen width, so a 1080 px wide screen gives 648
            // px. Cached views skip this sizing and the inflate2 call.
            minimumHeight = (getScreenWidth() * 0.6).toInt()
            inflate2(NoOpAction)
        }
        return CarouselType15ViewHolder(view)
    }

    override fun rebindView(
        item: ImageSnippetData,
        holder: RecyclerView.ViewHolder?,
        payloads: List<Any>
    ) {
        // The base bind runs first, so the payload handling below only adjusts an already bound
        // view.
        super.rebindView(item, holder, payloads)
        payloads.forEach { payload ->
            if (payload is TogglePayload) {
                (holder?.itemView as? ZV2ResCardCarouselType15)?.apply {
                    val payloadState: Boolean = payload.state
                    // If currentData is null, the toggle state is ignored and nothing is animated.
                    currentData?.apply {
                        ButtonBookmarkHelper.applyAnimationState(
                            this,
                            topRightLottie,
                            payloadState
                        )
                    }
                }
            }
            else if (payload is CompletelyVisiblePayload) {
                (holder?.itemView as? ZV2ResCardCarouselType15)?.apply {
                    if (payload.visible) {
                        toggleAutoScroll(true)
                    } else {
                        toggleAutoScroll(false)
                    }
                }
            } else if (payload is Lifecycle.State) {
                (holder?.itemView as? ZV2ResCardCarouselType15)?.apply {
                    // If media is null, the lifecycle state is dropped.
                    media?.onLifeCycleStateChanged(payload)
                }
            }
        }
    }

}
