/*
 * Creates and rebinds the card views for CarouselViewState items in a RecyclerView.
 * createViewHolder takes the next unused view from the shared CarouselItemRegistry pool when
 * usePool is true, moving the registry's shared count forward, and otherwise builds and inflates a
 * new ZV2ResCardCarouselType14. Either way the view gets this delegate's interaction and is
 * wrapped through an ObjectRef in a ResCardCarouselType14Holder. rebindView runs the base rebind
 * first, then passes lifecycle-state payloads to the card's media and visibility payloads to its
 * auto-scroll.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type14.carousel

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import unnamed.BaseSnippetAdapter
import unnamed.CompletelyVisiblePayload
import unnamed.DataViewHolder
import unnamed.EventLoggerUtils
import unnamed.CarouselViewState
import unnamed.NoOpAction
import unnamed.ObjectRef
import unnamed.ResCardCarouselType14Holder
import unnamed.CarouselItemRegistry
import unnamed.getItemOrNull
import unnamed.getScreenWidth
import unnamed.setViewLayoutDefaults

class CarouselType14Delegate(
    val interaction: ZV2ResCardCarouselType14.CarouselInteraction?,
    val usePool: Boolean? = false,
    viewType: Int = 1
) : BaseSnippetAdapter<CarouselViewState>(
    CarouselViewState::class.java,
    viewType
) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val viewRef = ObjectRef<ZV2ResCardCarouselType14>()

        // Takes the next pre-built view from the shared pool when pooling is enabled
        val uiView = if(usePool == true) {
            try {
                // The bounds check and the catch both give null, and null falls back to building a
                // new view. count moves forward only when an item was found, so with three pooled
                // items the fourth call builds a new view.
                if (CarouselItemRegistry.count < CarouselItemRegistry.carouselItems.size) {
                    getItemOrNull(CarouselItemRegistry.count, CarouselItemRegistry.carouselItems)?.also {
                        CarouselItemRegistry.count++
                    }
                } else {
                    null
                }
            } catch (e: ArrayIndexOutOfBoundsException) {
                EventLoggerUtils.logger?.onError(e)
                null
            }
        } else {
            null
        }
        // Pooled views were built elsewhere, so they get the interaction here; new views receive
        // it through the constructor.
        uiView?.interaction = interaction

        viewRef.element = uiView ?: ZV2ResCardCarouselType14(parent.context, interaction = interaction)
                .apply {
                    setViewLayoutDefaults(
                            R.dimen.items_per_screen_v2_res_snippet_type_14_carousel,
                            viewWidth,
                    )
                    // The minimum height is three quarters of the screen width, so a 1080 px wide
                    // screen gives 810.
                    minimumHeight = ( getScreenWidth() * 0.75).toInt()
                    inflate2(NoOpAction)
                }

        return ResCardCarouselType14Holder(viewRef)
    }

    override fun rebindView(
        uiType: CarouselViewState,
        holder: RecyclerView.ViewHolder?,
        payloads: List<Any>
    ) {
        super.rebindView(uiType, holder, payloads)

        payloads.forEach {
            // Payloads of any other type are left to the base rebind and ignored here.
            when(it) {
                is Lifecycle.State -> {
                    val itemView = holder?.itemView
                    if(itemView is ZV2ResCardCarouselType14) {
                        itemView.media?.onLifeCycleStateChanged(it)
                    }
                }
                is CompletelyVisiblePayload -> {
                    val itemView = holder?.itemView
                    if (itemView is ZV2ResCardCarouselType14) {
                        if(it.visible) {
                            itemView.updateAutoScroll( true)
                        } else {
                            itemView.updateAutoScroll(false)
                        }
                    }
                }
            }
        }
    }
}
