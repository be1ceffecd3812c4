/*
 * Supplies view holders for ImageTextSnippetDataType17 items. spanCount goes to BaseSnippetAdapter
 * as its width argument, and each holder gets a new snippet with the interaction attached.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.organisms.snippets.imagetext.type17.ImageTextSnippetDataType17
import com.zomato.ui.lib.organisms.snippets.imagetext.type17.ZImageTextSnippetType17

/** Renders image text snippet type 17 at [spanCount] per screen width; taps go to [interaction]. */
class ImageTextType17Delegate(
    private val interaction: ImageTextSnippetType17Listener?,
    spanCount: Int = 1
) : BaseSnippetAdapter<ImageTextSnippetDataType17>(ImageTextSnippetDataType17::class.java, spanCount) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // interaction may be null; it is passed by name as the snippet's interactionListener.
        val snippet = ZImageTextSnippetType17(parent.context, interactionListener = interaction)
        return DataViewHolder(snippet, snippet)
    }
}
