/*
 * Adapter delegate for V2ImageTextSnippetDataType57 items that creates window-aware holders around
 * an ImageTextType57Snippet. On partial rebinds it first hands each payload to the animation
 * pauser. It then handles toggle, toast and full-visibility payloads, the last of which switches
 * the carousel's auto-scroll on or off.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.ToastPayload
import com.zomato.ui.atomiclib.data.togglebutton.TogglePayload
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type57.V2ImageTextSnippetDataType57

class ImageTextType57Delegate(
    interaction: SnippetInteraction3?,
    spanCount: Int,
) : DynamicCardDelegate<V2ImageTextSnippetDataType57>(
    V2ImageTextSnippetDataType57::class.java,
    spanCount
) {

    /**
     * Widened to ClickableEvent; the ToastPayload branch casts it back to
     * ImageTextViewHolder.ActionListener.
     */
    val interaction: ClickableEvent? = interaction

    /**
     * Without an explicit span count, a span count of 1 is used.
     */
    constructor(interaction: SnippetInteraction3?) : this(interaction, 1)

    override fun createViewHolder(parent: ViewGroup): DelegatingViewHolder<V2ImageTextSnippetDataType57> {
        val snippetLayout = ImageTextType57Snippet(parent.context, interaction)
        snippetLayout.apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        // The snippet is passed as both the view and the binder, together with its window-aware
        // helper.
        return WindowAwareSnippetViewHolder(snippetLayout, snippetLayout, snippetLayout.windowAwareVHImpl)
    }

    override fun rebindView(
        item: V2ImageTextSnippetDataType57,
        holder: DelegatingViewHolder<V2ImageTextSnippetDataType57>?,
        payloads: List<Any>
    ) {
        super.rebindView(item, holder, payloads)
        for (payload in payloads) {
            // When the holder is null or its view is of another type, every payload is skipped.
            val view = holder?.itemView as? ImageTextType57Snippet ?: continue
            // Every payload reaches the animation pauser before the type checks below, including
            // payloads that none of the branches handles.
            AnimationPauserHelper.handlePayload(view.animationPauserListener, payload, item)
            val viewHelper = view.viewHelper

            when (payload) {
                is TogglePayload -> {
                    if (viewHelper != null) {
                        // Toggle payloads are dropped when the view has no helper.
                        viewHelper.actionTouchHelper.handleToggle(payload)
                    }
                }
                is ToastPayload -> {
                    // holder cannot be null here, because a null holder already hit continue. The
                    // listener is null when the interaction is not an
                    // ImageTextViewHolder.ActionListener.
                    ToastShower.show(
                        holder!!.itemView,
                        payload.toastType2ActionData,
                        interaction as? ImageTextViewHolder.ActionListener
                    )
                }
                is CompletelyVisiblePayload -> {
                    // The carousel changes only when auto-scroll is enabled and the visibility
                    // differs from the stored flag. With the flag false and visible true, the flag
                    // becomes true, then the carousel is stopped and started again. When the two
                    // already match, nothing happens.
                    val visible = payload.visible
                    val autoScrollData = viewHelper?.data
                    if (autoScrollData?.autoScrollEnabled == true &&
                        autoScrollData.carouselData?.shouldAutoScroll != visible) {

                        autoScrollData.carouselData?.shouldAutoScroll = visible
                        viewHelper.binding?.carouselGalleryView?.stopAutoScroll()
                        viewHelper.binding?.carouselGalleryView?.startAutoScroll()
                    }
                }
            }
        }
    }
}
