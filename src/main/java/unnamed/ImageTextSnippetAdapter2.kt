/*
 * Turns image-text type 4 snippet data into recycler rows. Each new view holder wraps a
 * ZImageTextSnippetType4 that is built with the stored interaction listener. The base adapter
 * receives the data class and viewWidth.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import com.zomato.ui.lib.organisms.snippets.imagetext.type4.ImageTextSnippetDataType4
import com.zomato.ui.lib.organisms.snippets.imagetext.type4.ZImageTextSnippetType4

class ImageTextSnippetAdapter2(
    interaction: SnippetInteraction3,
    viewWidth: Int = 1
) : BaseSnippetAdapter<ImageTextSnippetDataType4>(ImageTextSnippetDataType4::class.java, viewWidth) {
    val interaction: ImageTextType4Listener

    init {
        this.interaction = interaction
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val listener = interaction
        val view = ZImageTextSnippetType4(context, interaction = listener)
        // The width of each item comes from the items-per-screen dimension for type 4 together
        // with viewWidth.
        setViewLayoutDefaults(view, R.dimen.items_per_screen_image_text_type_4, viewWidth)
        return DataViewHolder(view, view)
    }
}
