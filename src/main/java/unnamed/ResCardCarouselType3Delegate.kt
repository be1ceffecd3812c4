/*
 * Supplies RecyclerView view holders for type-3 res-card carousel snippets and applies
 * partial-update payloads to them. When isSelected is true, createViewHolder first takes the next
 * unused view from the shared CarouselCache, advancing its count; otherwise, or when none is left,
 * it builds a new view. rebindView runs the base binding, then routes each payload by type to
 * bookmark animation, toast, auto-scroll, API or tooltip handling.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.razorpay.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.data.ToastPayload
import com.zomato.ui.atomiclib.data.togglebutton.TogglePayload
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.ZV2ResCardCarouselType3
import java.lang.ref.WeakReference

class ResCardCarouselType3Delegate(
    val interaction: WeakReference<ClickableEvent>,
    val isSelected: Boolean?
) : BaseSnippetAdapter<ZV2ResCardCarouselData>(
    ZV2ResCardCarouselData::class.java
) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        var view: ZV2ResCardCarouselType3? = null
        // Only a true isSelected uses the cache; null or false always builds a fresh view.
        if (isSelected == true) {
            // Reuse a prebuilt view from the shared cache when one is left
            view = try {
                val views = CarouselCache.items
                // count is the index of the next unused cached view; with 3 cached views and count
                // 3 the cache is spent and null is returned.
                if (CarouselCache.count < views.size) {
                    CollectionUtils.getItemOrNull(CarouselCache.count, views)?.also {
                        // count advances only when an item was found, so a null slot is not
                        // skipped and is hit again on the next call.
                        CarouselCache.count++
                    }
                } else {
                    null
                }
            } catch (e: ArrayIndexOutOfBoundsException) {
                // An out-of-range index is logged and treated as no cached view.
                e.logException()
                null
            }
            if (view != null) {
                // Cached views get this delegate's interaction and a 1.65 image aspect ratio here;
                // fresh views skip this step.
                view.setHelperInteraction(interaction.get())
                view.findViewById<ZRoundedImageView>(R.id.image)?.setAspectRatio(1.65f)
            }
        }

        val itemView: ZV2ResCardCarouselType3 = view
            ?: ZV2ResCardCarouselType3(parent.context).apply {
                // A fresh view gets a minimum height of 70% of screen width, e.g. 756 px on a 1080
                // px screen.
                minimumHeight = (ViewUtils.getScreenWidth() * 0.7).toInt()
                inflate2(ResCardType3ViewListener(this@apply, this@ResCardCarouselType3Delegate))
            }

        return ResCardCarouselViewHolder(itemView)
    }

    override fun rebindView(
        data: ZV2ResCardCarouselData,
        holder: RecyclerView.ViewHolder?,
        payloads: List<Any>
    ) {
        val currentData = data
        // holder must be a SnippetViewHolder3 or null, or this cast throws.
        val viewHolder = holder as SnippetViewHolder3<*>?

        super.rebindView(currentData, viewHolder, payloads)

        // If the item view is not a ZV2ResCardCarouselType3, every payload is ignored.
        payloads.forEach { payload ->
            val view = viewHolder?.itemView as? ZV2ResCardCarouselType3
            if (view != null) {
                // The animation pauser sees each payload before the type-specific branch; unlisted
                // payload types stop there.
                view.getAnimationPauserListener()?.let { listener ->
                    AnimationPauserHelper.handlePayload(listener, payload, currentData)
                }
                when (payload) {
                    is TogglePayload -> {
                        val state = payload.state
                        val itemData = view.currentData
                        // A view with no bound data skips the bookmark animation.
                        if (itemData != null) {
                            ButtonBookmarkHelper.applyAnimationState(itemData, view.topRightLottie, state)
                        }
                    }

                    is ToastPayload -> {
                        val container: View = view.findViewById(com.calvizo.storeob.R.id.container)
                        // The listener is null when the interaction is gone or is not an
                        // ActionListener.
                        ToastShower.show(
                            view = container,
                            model = payload.toastType2ActionData,
                            actionListener = interaction.get() as? ImageTextViewHolder.ActionListener
                        )
                    }

                    is CompletelyVisiblePayload -> {
                        view.updateAutoScroll(payload.visible)
                    }

                    is ApiRequestPayload -> {
                        view.onSnippetPayload(payload)
                    }

                    is TooltipPayload -> {
                        view.showTooltip()
                    }
                }
            }
        }
    }
}
