/*
 * Builds views for ImageTextSnippetDataType21 items. Each view holder wraps a new
 * ZImageTextSnippetType21 that is wired to the given interaction and sized from the
 * items-per-screen dimension.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import com.zomato.ui.lib.organisms.snippets.imagetext.type21.ImageTextSnippetDataType21
import com.zomato.ui.lib.organisms.snippets.imagetext.type21.ZImageTextSnippetType21

class ImageTextType21Factory(interaction: SnippetInteraction3?) : BaseSnippetAdapter<ImageTextSnippetDataType21>(
    ImageTextSnippetDataType21::class.java, 2
) {

    /**
     * The constructor's SnippetInteraction3 is kept under the view's own interaction type and
     * handed to every view created.
     */
    val listener: ZImageTextSnippetType21.Interaction? = interaction

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val type = ZImageTextSnippetType21(
            context, null, 0, listener
        )
        setViewLayoutDefaults(type, R.dimen.items_per_screen_image_text_type_21, viewWidth, 0)
        return DataViewHolder(type, type)
    }

}
