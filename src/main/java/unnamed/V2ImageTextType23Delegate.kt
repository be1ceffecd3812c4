/*
 * Adapter delegate for type-23 v2 image-text snippets. It builds each view with the stored
 * interaction and sizes it with the items-per-screen dimension and the adapter's width. It reports
 * the dish stepper as the view whose clicks the base adapter handles, so a layout without that id
 * yields null.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type23.V2ImageTextSnippetDataType23
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type23.ZV2ImageTextSnippetType23

class V2ImageTextType23Delegate : BaseSnippetAdapter<V2ImageTextSnippetDataType23> {

    val interaction: ImageTextSnippetCallback3

    /**
     * The view type defaults to 1.
     */
    constructor(interaction: SnippetInteraction3) : this(interaction, 1)

    constructor(interaction: SnippetInteraction3, viewType: Int) : super(
        V2ImageTextSnippetDataType23::class.java,
        viewType
    ) {
        // The SnippetInteraction3 is stored as ImageTextSnippetCallback3 and handed to every
        // created view.
        this.interaction = interaction
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ZV2ImageTextSnippetType23(parent.context, interaction = this.interaction).apply {
            setViewLayoutDefaults(this, R.dimen.items_per_screen_v2_image_text_type_23, viewWidth)
        }
        return DataViewHolder(view, view)
    }

    override fun getClickView(parentView: View?): View? {
        return parentView?.findViewById(R.id.dish_stepper)
    }
}
