/*
 * Adapter delegate for V2ImageTextSnippetDataType2 items. It builds a ZV2ImageTextSnippetType2 per
 * holder, and before each bind it sets the image dimension from viewWidth.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

import android.view.ViewGroup
import com.calvizo.storeob.R
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type2.V2ImageTextSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type2.ZV2ImageTextSnippetType2
import com.zomato.ui.lib.utils.getImageDimensionFromRes

class V2ImageTextType2Delegate @JvmOverloads constructor(
    interaction: SnippetInteraction,
    spanCount: Int = 1
) : BaseSnippetAdapter<V2ImageTextSnippetDataType2>(V2ImageTextSnippetDataType2::class.java, spanCount) {

    val interaction: V2ImageTextSnippetListener = interaction

    /**
     * The dimension is set before super.bindView so the view already has it when it binds the
     * item. When the holder is null, the dimension is overwritten with null. Items without
     * imageData are bound unchanged.
     */
    override fun bindView(item: V2ImageTextSnippetDataType2, holder: RecyclerView.ViewHolder?) {
        val imageData = item.imageData
        if (imageData != null) {
            val view = holder?.itemView
            val context = view?.context
            val dimension = if (context == null) null else context.getImageDimensionFromRes(viewWidth, R.dimen.items_per_screen_image_text_v2_type_2, 1.5f)
            imageData.imageDimensionInterface = dimension
        }
        super.bindView(item, holder)
    }

    override fun createViewHolder(parent: ViewGroup): DataViewHolder<V2ImageTextSnippetDataType2> {
        val context = parent.context
        val interactionValue = interaction
        val type = ZV2ImageTextSnippetType2(context, null, 0, interactionValue)
        // Uses the same items-per-screen resource as bindView, so the view's layout and its image
        // dimension come from one value.
        type.setViewLayoutDefaults(R.dimen.items_per_screen_image_text_v2_type_2, viewWidth)
        return DataViewHolder(type, type)
    }
}
