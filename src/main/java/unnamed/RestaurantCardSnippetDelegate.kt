/*
 * Creates and updates restaurant-card rows in a RecyclerView list. createViewHolder builds a
 * full-width ZV2RestaurantCartType1 carrying the shared interaction and wraps it in a holder
 * together with the card's window-aware helper. bindView fixes the card image to a 2:1 aspect
 * ratio before the base bind. rebindView hands every payload to the animation pauser and then
 * handles toggle and toast payloads.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import com.razorpay.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.data.ToastPayload
import com.zomato.ui.atomiclib.data.togglebutton.TogglePayload
import com.zomato.ui.lib.organisms.snippets.rescards.v2type1.V2RestaurantCardDataType1
import com.zomato.ui.lib.organisms.snippets.rescards.v2type1.ZV2RestaurantCartType1

/**
 * A recycler-view delegate for [V2RestaurantCardDataType1].
 *
 * @param interaction The click listener to interact with [ZV2RestaurantCartType1].
 */
class RestaurantCardSnippetDelegate(interaction: SnippetInteraction) : DynamicCardDelegate<V2RestaurantCardDataType1>(V2RestaurantCardDataType1::class.java, 1) {
    /**
     * Given to each card as its interaction; rebindView also tries it as an
     * ImageTextViewHolder.ActionListener when showing toasts.
     */
    @JvmField
    val interaction: ClickableEvent = interaction

    override fun createViewHolder(parent: ViewGroup): DelegatingViewHolder<V2RestaurantCardDataType1> {
        val restaurantView = ZV2RestaurantCartType1(parent.context)
        restaurantView.setInteraction(interaction)
        restaurantView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        return WindowAwareSnippetViewHolder(restaurantView, restaurantView, restaurantView.getWindowAwareVHImpl())
    }

    override fun bindView(item: V2RestaurantCardDataType1, holder: DelegatingViewHolder<V2RestaurantCardDataType1>?) {
        // The ratio and requestLayout are applied before super.bindView so the image is measured
        // with a 2:1 ratio; a view without R.id.image is skipped.
        holder?.itemView?.findViewById<ZRoundedImageView>(R.id.image)?.setAspectRatio(2f)
        holder?.itemView?.findViewById<ZRoundedImageView>(R.id.image)?.requestLayout()
        super.bindView(item, holder)
    }

    override fun rebindView(item: V2RestaurantCardDataType1, holder: DelegatingViewHolder<V2RestaurantCardDataType1>?, payloads: List<Any>) {
        super.rebindView(item, holder, payloads)
        // Each payload goes to AnimationPauserHelper whatever its type, then toggle and toast
        // payloads get their own handling; nothing happens if the holder's view is not a
        // ZV2RestaurantCartType1.
        payloads.forEach { payload ->
            (holder?.itemView as? ZV2RestaurantCartType1)?.let { restaurantView ->
                AnimationPauserHelper.handlePayload(
                    restaurantView.getAnimationPauserListener(), payload, item)
                when (payload) {
                    is TogglePayload -> {
                        restaurantView.helper.onToggle(payload)
                    }
                    is ToastPayload -> {
                        // The toast shows only when the card has a container view; its listener is
                        // null when the interaction is not an ImageTextViewHolder.ActionListener.
                        if (restaurantView.findViewById<View>(com.calvizo.storeob.R.id.container) != null) {
                            ToastShower.show(
                                restaurantView.findViewById(com.calvizo.storeob.R.id.container), payload
                                    .toastType2ActionData, interaction as? ImageTextViewHolder.ActionListener
                            )
                        }
                    }
                }
            }
        }
    }
}
