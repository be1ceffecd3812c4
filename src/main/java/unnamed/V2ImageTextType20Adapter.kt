/*
 * Adapts V2ImageTextSnippetDataType20 items to V2ImageTextSnippetType20View rows. Each new view is
 * sized from an items-per-screen dimension and the adapter's viewWidth, and every bind hands a
 * resize action to the item view before the base bind fills it.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type20.V2ImageTextSnippetDataType20

class V2ImageTextType20Adapter(
    private val interaction: SnippetInteraction3?
) : BaseSnippetAdapter<V2ImageTextSnippetDataType20>(V2ImageTextSnippetDataType20::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = V2ImageTextSnippetType20View(parent.context, interaction)
        view.setViewLayoutDefaults(
            R.dimen.items_per_screen_image_text_v2_type_20,
            viewWidth,
        )
        return DataViewHolder(view, view)
    }

    override fun bindView(
        v: V2ImageTextSnippetDataType20,
        b: RecyclerView.ViewHolder?
    ) {
        val borData = v
        val holder = b as? DataViewHolder<V2ImageTextSnippetDataType20>
        // If b is not a DataViewHolder, holder is null, no resize is scheduled, and the base bind
        // receives null.
        holder?.itemView?.runOnLayout(ResizeToSquareAction(holder))
        super.bindView(borData, holder)
    }

}
