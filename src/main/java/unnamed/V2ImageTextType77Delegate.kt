/*
 * Adapter delegate for type-77 v2 image-text snippets. Each created view gets the stored
 * interaction and is sized by the type-77 items-per-screen dimension and the adapter's width.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type77.V2ImageTextSnippetDataType77
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type77.ZV2ImageTextSnippetType77

class V2ImageTextType77Delegate
    : BaseSnippetAdapter<V2ImageTextSnippetDataType77> {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // The interaction field is set in the constructor, before any holder can be created.
        val view = ZV2ImageTextSnippetType77(
            context = parent.context,
            interaction = interaction
        ).apply {
            setViewLayoutDefaults(this, R.dimen.items_per_screen_image_text_v2_type_77, viewWidth)
        }
        return DataViewHolder(view, view)
    }

    val interaction: ZV2ImageTextSnippetType77.Interaction?

    constructor(interaction: SnippetInteraction3) : this(interaction, 1)

    // A null interaction is allowed and is passed on to each view as null. The one-argument
    // constructor fills in view type 1.
    constructor(interaction: ZV2ImageTextSnippetType77.Interaction?, viewType: Int) : super(
        V2ImageTextSnippetDataType77::class.java,
        viewType
    ) {
        this.interaction = interaction
    }
}
