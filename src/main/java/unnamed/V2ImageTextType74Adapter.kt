/*
 * Adapts V2ImageTextSnippetDataType74 items to ZV2ImageTextSnippetType74 views under the given
 * view type. Each view takes its layout defaults from an items-per-screen dimension and the
 * adapter's viewWidth.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type74.V2ImageTextSnippetDataType74
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type74.ZV2ImageTextSnippetType74

class V2ImageTextType74Adapter(
    private val interaction: ImageTextType74Binder?,
    viewType: Int
) : BaseSnippetAdapter<V2ImageTextSnippetDataType74>(V2ImageTextSnippetDataType74::class.java, viewType) {

    /**
     * Uses view type 1 when none is given.
     */
    constructor(interaction: ImageTextType74Binder?) : this(interaction, 1)

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ZV2ImageTextSnippetType74(parent.context, interaction = interaction)
        view.setViewLayoutDefaults(
            R.dimen.items_per_screen_image_text_v2_type_40,
            viewWidth,
        )
        return DataViewHolder(view, view)
    }

}
