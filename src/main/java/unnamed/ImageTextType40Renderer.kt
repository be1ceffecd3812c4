/*
 * Renders type-40 image-text snippets, with clicks tied to the root_view child. Impression
 * tracking is used only when the item itself implements TrackableItem.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import com.calvizo.storeob.R
import com.zomato.ui.lib.organisms.snippets.imagetext.type40.ImageTextSnippetDataType40
import com.zomato.ui.lib.organisms.snippets.imagetext.type40.ZImageTextSnippetType40

class ImageTextType40Renderer(
    val interaction: ZImageTextSnippetType40.Interaction?
) : BaseSnippetAdapter<ImageTextSnippetDataType40>(ImageTextSnippetDataType40::class.java, 1) {

    override fun createViewHolder(parent: ViewGroup) =
        ZImageTextSnippetType40(parent.context, interaction = interaction).run {
            DataViewHolder(this, this)
        }

    override fun getClickView(parentView: View?): View? = parentView?.findViewById(R.id.root_view)

    /**
     * Returns null for items that are not TrackableItem, leaving the caller without tracking data
     * for them.
     */
    override fun getTrackingDataProvider(item: ImageTextSnippetDataType40) = item as? TrackableItem

}
