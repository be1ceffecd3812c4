/*
 * Adapter delegate that binds V2ImageTextSnippetDataType45 items and creates
 * V2ImageTextSnippetView holders. Each view gets the delegate's interaction and is sized by the
 * items-per-screen dimension before it is wrapped.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type45.V2ImageTextSnippetDataType45
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type45.V2ImageTextSnippetView

class V2ImageText45Delegate @JvmOverloads constructor(interaction: SnippetInteractionProvider?, viewType: Int = 1) : BaseSnippetAdapter<V2ImageTextSnippetDataType45>(V2ImageTextSnippetDataType45::class.java, viewType) {
    val interaction: ImageTextType45Interaction? = interaction

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val v2ImageTextSnippetView = V2ImageTextSnippetView(parent.context, interaction)
        // Width is derived from the items-per-screen dimension together with the delegate's view
        // width.
        setViewLayoutDefaults(v2ImageTextSnippetView, R.dimen.items_per_screen_v2_image_text_type_45, getViewWidth(), 0, 124)
        // The snippet view serves as both the item view and the data binder.
        return DataViewHolder(v2ImageTextSnippetView, v2ImageTextSnippetView)
    }
}
