/*
 * Renderer that creates ZV2ImageTextSnippetType58 views for V2ImageTextSnippetDataType58 items.
 * Each view is sized from the items_per_screen_image_text_v2_type_58 dimension and viewWidth and
 * wrapped in a DataViewHolder. There is no bind override, so binding is left entirely to
 * BaseSnippetAdapter.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type58.V2ImageTextSnippetDataType58
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type58.ZV2ImageTextSnippetType58

class V2ImageTextType58Renderer(
    interaction: SnippetInteraction3,
    spanCount: Int
) : BaseSnippetAdapter<V2ImageTextSnippetDataType58>(
    V2ImageTextSnippetDataType58::class.java,
    spanCount
) {

    /**
     * SnippetInteraction3 must be a subtype of ZV2ImageTextSnippetType58.Interaction for this
     * assignment to compile.
     */
    val interaction: ZV2ImageTextSnippetType58.Interaction = interaction

    constructor(interaction: SnippetInteraction3) : this(
        interaction,
        1
    )

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val interactionAsActionItemData =
            interaction
        val view =
            ZV2ImageTextSnippetType58(parent.context, interaction = interactionAsActionItemData)
        view.setViewLayoutDefaults(
            R.dimen.items_per_screen_image_text_v2_type_58,
            viewWidth
        )
        return DataViewHolder(view, view)
    }
}
