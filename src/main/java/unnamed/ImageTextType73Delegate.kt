/*
 * Supplies view holders for V2ImageTextSnippetType79Data. BaseSnippetAdapter gets only the data
 * class, so any width comes from the base's own default.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.V2ImageTextSnippetType79Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.ZV2ImageTextSnippetType79

/**
 * Renders a V2ImageTextSnippetType79Data as a full-width ZV2ImageTextSnippetType79 whose clicks go
 * to interaction.
 */
class ImageTextType73Delegate(private val interaction: ZV2ImageTextSnippetType79.Interaction?) :
    BaseSnippetAdapter<V2ImageTextSnippetType79Data>(V2ImageTextSnippetType79Data::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // The interaction is handed in by name at construction; a null one is passed on as is.
        val snippet = ZV2ImageTextSnippetType79(parent.context, interaction = interaction)
        // The params are set before the holder is returned, so the view takes the parent's width
        // and its content's height; without them, the RecyclerView's layout manager would supply
        // its own default params.
        snippet.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        // The same snippet is passed as both arguments.
        return DataViewHolder(snippet, snippet)
    }
}
