/*
 * Creates view holders for V3ImageTextSnippetDataType49 items. Each one builds a
 * ZV3ImageTextSnippetType49, sizes it from the items-per-screen dimension and viewWidth, and wraps
 * it in a DataViewHolder. The interaction given at construction is handed to every snippet the
 * factory creates.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type49.V3ImageTextSnippetDataType49
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type49.ZV3ImageTextSnippetType49

class V3ImageTextSnippetFactory(
    val interaction: V3ImageTextSnippetInteraction?,
    viewType: Int
) : BaseSnippetAdapter<V3ImageTextSnippetDataType49>(V3ImageTextSnippetDataType49::class.java, viewType) {

    /**
     * This secondary constructor fixes the view type at 1.
     */
    constructor(interaction: SnippetInteraction3) : this(interaction, 1)

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ZV3ImageTextSnippetType49(parent.context, interaction = interaction).run {
            setViewLayoutDefaults(this, R.dimen.items_per_screen_v3_image_text_type_49, viewWidth)
            DataViewHolder(this, this)
        }
    }
}
