/*
 * Builds ZImageTextSnippetType9 rows whose width comes from computeItemWidth, using the adapter's
 * viewWidth and the items_per_screen_image_text_type_9 dimension. Before each bind, it gives the
 * item's image dimension info built from the same two inputs, so the image and the card are sized
 * alike.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import com.zomato.ui.lib.organisms.snippets.imagetext.type9.ImageTextSnippetDataType9
import com.zomato.ui.lib.organisms.snippets.imagetext.type9.ZImageTextSnippetType9
import com.zomato.ui.lib.utils.getImageDimensionFromRes

/**
 * recyclerViewType is 1 when the caller does not pass one.
 */
class ImageTextType9Delegate2(
    interaction: SnippetInteraction3,
    recyclerViewType: Int = 1
) : BaseSnippetAdapter<ImageTextSnippetDataType9>(ImageTextSnippetDataType9::class.java, recyclerViewType) {
    private val interaction: ImageTextType9Listener = interaction

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ZImageTextSnippetType9(
            context = parent.context,
            interaction = this.interaction
        )
        // MarginLayoutParams fixes the width; the height wraps content.
        view.layoutParams = ViewGroup.MarginLayoutParams(
            view.context.computeItemWidth(
                viewWidth = this.viewWidth,
                pixelOffset = parent.context.getDimensionFloat(R.dimen.items_per_screen_image_text_type_9)
            ),
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
        return DelegateViewHolder(view, view)
    }

    /**
     * If viewHolder or its context is null, imageDimensionInterface is set to null rather than
     * left as it was. It is assigned before super.bindView, so the base bind sees the new value.
     */
    override fun bindView(item: ImageTextSnippetDataType9, viewHolder: RecyclerView.ViewHolder?) {
        (item.imageData)?.imageDimensionInterface = viewHolder?.itemView?.context?.getImageDimensionFromRes(
            this.viewWidth,
            R.dimen.items_per_screen_image_text_type_9,
            1.0f
        )
        super.bindView(item, viewHolder)
    }

}
