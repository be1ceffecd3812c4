/*
 * Builds the RecyclerView holders for image-text V2 type 40 snippets, where each holder wraps one
 * ZV2ImageTextSnippetType40 view. The optional interaction listener is handed to every view it
 * creates. The base adapter is keyed by the data class and a view type.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type40.V2ImageTextSnippetDataType40
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type40.ZV2ImageTextSnippetType40

class ImageTextV2Type40Adapter(
    val interactionHandler: SnippetInteractionListener?,
    viewType: Int
) : BaseSnippetAdapter<V2ImageTextSnippetDataType40>(V2ImageTextSnippetDataType40::class.java, viewType) {

    /**
     * Uses view type 1 and passes the SnippetInteraction3 instance on as the interaction listener.
     */
    constructor(interaction: SnippetInteraction3) : this(interaction, 1)

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ZV2ImageTextSnippetType40(parent.context, interaction = interactionHandler)

        // Sizes the view from the items-per-screen dimension and the adapter's viewWidth, so
        // several cards can share the screen width.
        view.setViewLayoutDefaults(R.dimen.items_per_screen_image_text_v2_type_40, viewWidth)
        return DataViewHolder(view, view)
    }
}
