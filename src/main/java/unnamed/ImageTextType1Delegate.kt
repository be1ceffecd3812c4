/*
 * Adapter delegate that creates ZImageTextSnippetType1 views for ImageTextSnippetDataType1 items
 * and sizes each item from the screen width on every bind. Both bindView entry points cast their
 * arguments and meet in applyImageDimensions. That method picks a grid or a default sizing rule,
 * writes the size into the image data and the item's layout params, and then calls the base class
 * bind.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.data.SimpleImageDimension
import com.zomato.ui.lib.organisms.snippets.imagetext.type1.ImageTextSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.type1.ZImageTextSnippetType1

class ImageTextType1Delegate(val interaction: ImageTextCallback, spanSize: Int) :
    BaseSnippetAdapter<ImageTextSnippetDataType1>(ImageTextSnippetDataType1::class.java, spanSize) {

    constructor(interaction: SnippetInteraction3) : this(interaction, 1)

    fun applyImageDimensions(holder: DataViewHolder<*>?, item: ImageTextSnippetDataType1) {
        // Grid settings
        val spanLayoutConfig = item.spanLayoutConfig
        // A "grid" config uses its own item count and leaves spacing on both outer edges. Any
        // other config, including null, uses the fractional dimension resource.
        if (spanLayoutConfig != null && spanLayoutConfig.text == "grid") {
            // Only need the length of the grid in number of slots
            val itemsPerScreen =
                item.spanLayoutConfig?.number
                    ?: holder?.itemView?.context?.let {
                        getDimensionFloat(it, R.dimen.items_per_screen_image_text_type_1)?.toInt()
                    }
                    ?: 1
            val outerPadding =
                holder?.itemView?.context?.let {
                    getPixelOffset(it, R.dimen.sushi_spacing_page_side)
                } ?: 0
            val itemView = holder!!.itemView
            val availableScreenWidth =
                getScreenWidthPixels(itemView.context)
            val itemMarginPlusPadding =
                availableScreenWidth - (itemsPerScreen + 1) * outerPadding
            val itemWidth = itemMarginPlusPadding / itemsPerScreen
            val itemHeight =
                (itemWidth.toFloat() / (item.imageData?.aspectRatio ?: 1f)).toInt()
            if (item.imageData != null) {
                val imageDimension = SimpleImageDimension(itemWidth, itemHeight)
                item.imageData!!.imageDimensionInterface = imageDimension
            }
            // Assigning layoutParams back makes the view apply the new size; changing the object
            // alone does not request a layout.
            val layoutParams = itemView.layoutParams
            layoutParams.height = itemHeight
            layoutParams.width = itemWidth
            itemView.layoutParams = layoutParams
        } else {
            val itemsPerScreen =
                holder?.itemView?.context?.let {
                    getDimensionFloat(it, R.dimen.items_per_screen_image_text_type_1)
                }
            val outerPadding =
                holder?.itemView?.context?.let {
                    getPixelOffset(it, R.dimen.sushi_spacing_page_side)
                } ?: 0
            val itemView = holder!!.itemView
            val availableScreenWidth =
                getScreenWidthPixels(itemView.context)
            val itemMarginPlusPadding =
                availableScreenWidth - (itemsPerScreen ?: 1f).toInt() * outerPadding
            val itemWidth =
                (itemMarginPlusPadding / (itemsPerScreen ?: 1f)).toInt()
            val itemHeight =
                (itemWidth.toFloat() / (item.imageData?.aspectRatio ?: 1f)).toInt()
            if (item.imageData != null) {
                val imageDimension = SimpleImageDimension(itemWidth, itemHeight)
                item.imageData!!.imageDimensionInterface = imageDimension
            }
            val layoutParams = itemView.layoutParams
            layoutParams.height = itemHeight
            layoutParams.width = itemWidth
            itemView.layoutParams = layoutParams
        }
        // Calls the base bind, not this class's override, which would loop back here.
        super.bindView(item, holder)
    }

    fun bindView(
        data: UniversalItemData,
        holder: DataViewHolder<*>?
    ) {
        // Data of any other type throws ClassCastException here.
        val item = data as ImageTextSnippetDataType1
        applyImageDimensions(holder, item)
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val zImageTextType1Snippet = ZImageTextSnippetType1(context, null, 0, interaction)
        setViewLayoutDefaults(
            zImageTextType1Snippet,
            R.dimen.items_per_screen_image_text_type_1,
            viewWidth
        )
        return DelegateViewHolder(zImageTextType1Snippet, zImageTextType1Snippet)
    }

    override fun bindView(item: ImageTextSnippetDataType1, holder: RecyclerView.ViewHolder?) {
        // A holder that is not a DataViewHolder fails this cast.
        val dataViewHolder = holder as DataViewHolder<*>
        applyImageDimensions(dataViewHolder, item)
    }
}
