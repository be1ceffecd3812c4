/*
 * Adapter that creates a ZImageTextSnippetType24 view for each ImageTextSnippetDataType24 item.
 * The view fills the parent's width, wraps its height and gets the shared interaction.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.organisms.snippets.imagetext.type24.ImageTextSnippetDataType24
import com.zomato.ui.lib.organisms.snippets.imagetext.type24.ZImageTextSnippetType24

class ImageTextType24Adapter(interaction: SnippetInteraction3) :
    BaseSnippetAdapter<ImageTextSnippetDataType24>(ImageTextSnippetDataType24::class.java) {

    /**
     * The constructor's SnippetInteraction3 is stored under the snippet's own Interaction type,
     * which it must implement.
     */
    @JvmField val interaction: ZImageTextSnippetType24.Interaction = interaction
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val view = ZImageTextSnippetType24(context)
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        view.setInteraction(interaction)
        return DataViewHolder(view, view)
    }

}
