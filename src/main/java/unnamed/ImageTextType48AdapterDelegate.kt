/*
 * Creates view holders for ImageTextSnippetDataType48 items, each wrapping a new
 * ZImageTextSnippetType48 that gets the stored interaction.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.organisms.snippets.imagetext.type48.ImageTextSnippetDataType48
import com.zomato.ui.lib.organisms.snippets.imagetext.type48.ZImageTextSnippetType48

class ImageTextType48AdapterDelegate(interaction: UniversalSnippetInteraction?) : BaseSnippetAdapter<ImageTextSnippetDataType48>(ImageTextSnippetDataType48::class.java) {
    val interaction: ZImageTextSnippetType48.Interaction? = interaction

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val snippet = ZImageTextSnippetType48(parent.context)
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the snippet fills the parent's width and
        // takes its content's height, with margin support.
        snippet.layoutParams = ViewGroup.MarginLayoutParams(-1, -2)
        snippet.interaction = interaction
        return DataViewHolder(snippet, snippet)
    }
}
