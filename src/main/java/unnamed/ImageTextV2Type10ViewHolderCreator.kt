/*
 * Creates view holders for V2ImageTextSnippetDataType10 items. Each holder wraps a new
 * ZV2ImageTextSnippetType10 that is wired to the stored interaction listener and sized from the
 * items-per-screen dimension and the adapter's viewWidth.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type10.V2ImageTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type10.ZV2ImageTextSnippetType10

class ImageTextV2Type10ViewHolderCreator(actionHandler: ImageTextInteractionListener?) : BaseSnippetAdapter<V2ImageTextSnippetDataType10>(
    V2ImageTextSnippetDataType10::class.java,
    1
) {

    val actionHandler: SnippetInteraction3?

    init {
        this.actionHandler = actionHandler
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val imageTextV2Type10 = ZV2ImageTextSnippetType10(parent.context, interaction = actionHandler)
        imageTextV2Type10.setViewLayoutDefaults(
            R.dimen.items_per_screen_image_text_v2_type_10,
            viewWidth
        )
        // The snippet view is passed as both arguments of the DataViewHolder.
        return DataViewHolder(imageTextV2Type10, imageTextV2Type10)
    }
}
