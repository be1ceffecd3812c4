/*
 * Turns image-text type 65 snippet data into RecyclerView rows: it creates a
 * ZV2ImageTextSnippetType65 sized through setViewLayoutDefaults, and on a rebind with payloads it
 * applies partial updates. A RefreshSnippetData payload whose enabled is false gives the row a
 * disabled look by clearing its click actions, greying the end button and adding a grayscale
 * filter to the media image.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.ImageFilter
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type65.ImageTextSnippetType65Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type65.ZV2ImageTextSnippetType65

class ImageTextType65Renderer(
    val listener: ZV2ImageTextSnippetType65.InteractionListener?,
    viewType: Int
) : BaseSnippetAdapter<ImageTextSnippetType65Data>(
    ImageTextSnippetType65Data::class.java,
    viewType
) {

    /**
     * Uses the interaction object as the listener, with view type 1.
     */
    constructor(interaction: SnippetInteraction3) : this(interaction, 1)

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ZV2ImageTextSnippetType65(parent.context, interactionListener = listener)
        setViewLayoutDefaults(view, R.dimen.items_per_screen_image_text_v2_type_65, getViewWidth(), 0, 124)
        return DataViewHolder<ImageTextSnippetType65Data>(view, view)
    }

    override fun rebindView(
        item: ImageTextSnippetType65Data,
        dataViewHolder: RecyclerView.ViewHolder?,
        list: List<Any>
    ) {
        // The base rebind runs first, and the payload handling then edits the data the view
        // already holds.
        super.rebindView(item, dataViewHolder, list)
        list.forEach { payload ->
            if (payload is RefreshSnippetData) {
                val view = dataViewHolder?.itemView as? ZV2ImageTextSnippetType65
                // Only enabled == false disables the row; a null or true value leaves it as it is.
                if (view != null && payload.enabled == false) {
                    view.currentData?.clickAction = null
                    view.currentData?.bottomContainer?.endButtonData?.clickAction = null
                    view.currentData?.bottomContainer?.endButtonData?.bgColor =
                        ColorData("grey", "300")
                    // Changing the data objects does not redraw anything, so the button and the
                    // image are rebound from the changed data.
                    ZButton.setButtonData(view.bottomButton, view.currentData?.bottomContainer?.endButtonData)
                    val imageData = view.currentData?.mediaContainer?.imageData
                    imageData?.imageFilter = ImageFilter("grayscale", null)
                    val zImageData = ZImageData.create(imageData)
                    ViewUtils.bindZImageVisibility(view.mediaImage, zImageData, null)
                }
            }
        }
    }
}
