/*
 * Adapter for ImageTextSnippetDataType32 items that builds one ZImageTextSnippetType32 view per
 * holder and sizes it from an items-per-screen dimension and the adapter's viewWidth.
 */
package unnamed

import android.view.ViewGroup
import com.calvizo.storeob.R
import com.zomato.ui.lib.organisms.snippets.imagetext.type32.ImageTextSnippetDataType32
import com.zomato.ui.lib.organisms.snippets.imagetext.type32.ZImageTextSnippetType32

class ImageTextType32Creator (
    val interaction: ImageTextSnippetListener?,
    viewType : Int
) : BaseSnippetAdapter<ImageTextSnippetDataType32>(
    ImageTextSnippetDataType32::class.java,
    viewType
){
    /**
     * Fixes the view type at 1 when only the interaction is given.
     */
    constructor(interaction: SnippetInteraction3) : this(
        interaction = interaction,
        viewType = 1
    )
    /**
     * The same view serves as both the item view and the data binder of the DataViewHolder.
     */
    override fun createViewHolder(parent: ViewGroup) = ZImageTextSnippetType32(parent.context,interaction = interaction).apply {
        setViewLayoutDefaults(
            itemsPerScreenDimenId = R.dimen.items_per_screen_image_text_type_32,
            viewWidth = viewWidth
        )
    }.let { DataViewHolder(itemView = it, dataBinder = it) }
}
