/*
 * Adapter delegate for type-8 image-text snippets. It creates each ZImageTextSnippetType8 with the
 * type-8 items-per-screen width defaults. On bind, it first sizes the item's image from the view
 * width, the visible card count and the aspect ratio. It then runs the base bind and may play a
 * one-time slide-in. The shouldAnimate flag on the data item is shared state: bind reads it and
 * then clears it.
 */
package unnamed

import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import com.zomato.ui.lib.organisms.snippets.imagetext.type8.ImageTextSnippetDataType8
import com.zomato.ui.lib.organisms.snippets.imagetext.type8.ZImageTextSnippetType8
import com.zomato.ui.lib.utils.getImageDimension

class ImageTextSnippetType8Delegate @JvmOverloads constructor(
    interaction: SnippetInteractionProvider?,
    viewType: Int = 1,
) : BaseSnippetAdapter<ImageTextSnippetDataType8>(
    ImageTextSnippetDataType8::class.java,
    viewType
) {
    /**
     * This assignment compiles only because SnippetInteractionProvider is an
     * ImageTextType8Listener. The created view receives this narrowed reference.
     */
    val listener: ImageTextType8Listener? = interaction

    override fun bindView(
        item: ImageTextSnippetDataType8,
        p1: RecyclerView.ViewHolder?,
    ) {
        // The card count is the item's visibleCards, else the items-per-screen dimension, else 2.5
        // when there is no context. The aspect ratio falls back to 1.15. Nothing is set when the
        // holder is null.
        item.imageData?.imageDimensionInterface =
            p1?.itemView
                ?.let{v ->
                    p1.itemView.context?.getImageDimension(
                        viewWidth,
                        (item.visibleCards ?: v.context?.let { getDimensionFloat(it, R.dimen.items_per_screen_image_text_type_8) } ?: 2.5f),
                        aspectRatio = item.imageData?.aspectRatio ?: 1.15f
                    )
                }

        // The base bind runs after the image dimension is assigned, so the item already carries it
        // when it is passed on.
        super.bindView(item, p1)

        // Slides the first few items in from the right edge once, when the item asks for it

        if (item.shouldAnimate && p1 != null &&p1.bindingAdapterPosition < 3) {
            // Only adapter positions 0 to 2 animate. Each one starts a full screen width to the
            // right and decelerates back to 0 over 1400 ms.
            p1.itemView.apply {
                translationX = context.resources.displayMetrics.widthPixels.toFloat()
                animate()
                    .translationX(0F)
                    .setInterpolator(DecelerateInterpolator(3f))
                    .setDuration(1400)
                    .start()
            }
            // Clearing the flag on the data keeps later binds of the same item from replaying the
            // slide.
            item.shouldAnimate = false
        }
    }

    override fun rebindView(
        item: ImageTextSnippetDataType8,
        holder: RecyclerView.ViewHolder?,
        payloads: List<Any>,
    ) {
        super.rebindView(item, holder, payloads)
        // No payload needs handling beyond the base rebind
        for (payload in payloads) {
        }
    }

    /**
     * Builds the view with the narrowed listener and applies the type-8 items-per-screen defaults
     * against viewWidth. The same view is passed as both DataViewHolder arguments.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ZImageTextSnippetType8(parent.context, interaction = listener).apply {
            setViewLayoutDefaults(this, R.dimen.items_per_screen_image_text_type_8, viewWidth)
        }.run {
            DataViewHolder(this, this)
        }
    }

}
