/*
 * Adapter delegate that creates ImageTagTitleSubtitleSnippetType32 rows for items of
 * ImageTagTitleSubtitleSnippetType32Data, the class given to the base constructor. Every snippet
 * it creates gets the same interaction listener, which may be null.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.uikit.snippets.type32.ImageTagTitleSubtitleSnippetType32
import com.library.zomato.uikit.snippets.type32.ImageTagTitleSubtitleSnippetType32Data

class ImageTagTitleSubtitleViewHolderFactory(val interaction: ActionListener2?) : BaseSnippetAdapter<ImageTagTitleSubtitleSnippetType32Data>(ImageTagTitleSubtitleSnippetType32Data::class.java) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val snippet = ImageTagTitleSubtitleSnippetType32(parent.context, null, 0, interaction)
        val viewHolder = DataViewHolder(snippet, snippet)
        return viewHolder
    }
}
