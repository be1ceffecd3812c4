/*
 * Adapter delegate that builds type-39 image-text snippet views for a RecyclerView. It registers
 * the data class and a view type with the base adapter. Each new view gets the stored interaction
 * and the adapter's view width, and is then sized by the type-39 items-per-screen dimension.
 * Clicks are taken from the root container. Partial rebinds push any data objects found in the
 * payloads straight into the view.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import com.zomato.ui.lib.organisms.snippets.imagetext.type39.ImageTextSnippetDataType39
import com.zomato.ui.lib.organisms.snippets.imagetext.type39.ZImageTextSnippetType39

class ImageTextType39Delegate : BaseSnippetAdapter<ImageTextSnippetDataType39> {

    val interaction: ZImageTextSnippetType39.Interaction

    /**
     * The view type defaults to 1 when only an interaction is given.
     */
    constructor(interaction: SnippetInteraction3) : this(interaction, 1)

    constructor(interaction: SnippetInteraction3, viewType: Int) : super(
        ImageTextSnippetDataType39::class.java,
        viewType
    ) {
        // The given SnippetInteraction3 is kept as the snippet's own Interaction type, and every
        // view this delegate creates shares that one object.
        this.interaction = interaction
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ZImageTextSnippetType39(parent.context, interaction = interaction, viewWidth = viewWidth)
        setViewLayoutDefaults(view, R.dimen.items_per_screen_image_text_type_39, viewWidth)
        return DataViewHolder(view, view)
    }

    override fun getClickView(parentView: View?): View? {
        return parentView?.findViewById(R.id.rootContainerView)
    }

    override fun bindView(item: ImageTextSnippetDataType39, viewHolder: RecyclerView.ViewHolder?) {
        super.bindView(item, viewHolder)
    }

    override fun rebindView(item: ImageTextSnippetDataType39, viewHolder: RecyclerView.ViewHolder?, payloads: List<Any>) {
        super.rebindView(item, viewHolder, payloads)
        // Payloads that are not type-39 data are ignored. If there are several data payloads, each
        // calls setData in turn, so the last one is what the view ends up showing.
        payloads.forEach { payload ->
            if (payload is ImageTextSnippetDataType39) {
                (viewHolder?.itemView as? ZImageTextSnippetType39)?.setData(payload)
            }
        }
    }
}
