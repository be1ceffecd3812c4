/*
 * Adapter delegate for type 89 snippet data. Each created view holder wraps a new
 * ImageTagTitleSubtitleSnippetType89 built from the parent's context and the stored interaction,
 * which may be null and is passed on as is.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.uikit.snippets.type89.ImageTagTitleSubtitleSnippetType89
import com.library.zomato.uikit.snippets.type89.ImageTagTitleSubtitleSnippetType89Data

class ImageTagTitleSubtitleType89Delegate(val interaction: SnippetInteraction?) :
        BaseSnippetAdapter<ImageTagTitleSubtitleSnippetType89Data>(
                ImageTagTitleSubtitleSnippetType89Data::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val layout = ImageTagTitleSubtitleSnippetType89(parent.context, type89Interaction = interaction)
        return DataViewHolder(layout, layout)
    }
}
