/*
 * Builds RecyclerView holders for type-42 image-text snippet data. Each createViewHolder call
 * creates a new ZV3ImageTextSnippetType42 with the config interaction, sizes it from the
 * items-per-screen dimension and viewWidth, and wraps it in a DataViewHolder.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type42.ZV3ImageTextSnippetDataType42
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type42.ZV3ImageTextSnippetType42

class ImageTextViewHolderFactory2(
    val config: ImageTextType42Interaction?,
    viewType: Int,
) : BaseSnippetAdapter<ZV3ImageTextSnippetDataType42>(ZV3ImageTextSnippetDataType42::class.java, viewType) {
    /**
     * Defaults the view type to 1.
     */
    constructor(rt: SnippetInteraction3) : this(rt, 1)

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val config = config
        val view = ZV3ImageTextSnippetType42(context, null, 0, config)
        setViewLayoutDefaults(view, R.dimen.items_per_screen_image_text_v3_type_42, viewWidth, 0, 124)
        return DataViewHolder(view, view)
    }
}
