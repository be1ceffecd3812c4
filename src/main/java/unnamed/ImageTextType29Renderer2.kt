/*
 * Renderer that builds ZImageTextSnippetType29 views for ImageTextSnippetDataType29 items on top
 * of BaseSnippetAdapter. createViewHolder sizes each new view from the
 * items_per_screen_image_text_type_29 dimension and viewWidth. bindView sets an image dimension on
 * the item before it hands the item to the base binding. The interaction passed in is stored as
 * the snippet's action listener and given to every view this renderer creates.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import com.zomato.ui.lib.organisms.snippets.imagetext.type29.ImageTextSnippetDataType29
import com.zomato.ui.lib.organisms.snippets.imagetext.type29.ZImageTextSnippetType29
import com.zomato.ui.lib.utils.getImageDimensionFromRes

class ImageTextType29Renderer2(
    interaction: SnippetInteraction3,
    spanCount: Int
) : BaseSnippetAdapter<ImageTextSnippetDataType29>(
    ImageTextSnippetDataType29::class.java,
    spanCount
) {

    /**
     * SnippetInteraction3 is stored as ZImageTextSnippetType29.SnippetActionListener, so it must
     * be a subtype of that listener for this to compile.
     */
    val interaction: ZImageTextSnippetType29.SnippetActionListener = interaction

    /**
     * Uses a span count of 1.
     */
    constructor(interaction: SnippetInteraction3) : this(
        interaction,
        1
    )

    override fun bindView(item: ImageTextSnippetDataType29, viewHolder: RecyclerView.ViewHolder?) {
        val imageData = item.mediaContainer?.imageData
        // Items with no media container or no image data skip this step and go to super.bindView
        // unchanged.
        if (imageData != null) {
            // The dimension is cleared when no context is available
            val context = viewHolder?.itemView?.context
            imageData.imageDimensionInterface = if (context != null) {
                context.getImageDimensionFromRes(
                    viewWidth,
                    R.dimen.items_per_screen_image_text_type_29,
                    1.52f
                )
            } else {
                null
            }
        }
        super.bindView(item, viewHolder)
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val interactionAsSnippetInteractionProvider =
            interaction
        val view =
            ZImageTextSnippetType29(parent.context, listener = interactionAsSnippetInteractionProvider)
        view.setViewLayoutDefaults(
            R.dimen.items_per_screen_image_text_type_29,
            viewWidth
        )
        return DelegateViewHolder(view, view)
    }
}
