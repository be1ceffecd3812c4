/*
 * Creates view holders for V3ImageTextSnippetDataType71 items with page type 1, each wrapping a
 * new ZV3ImageTextSnippetType71 that gets the stored interaction.
 */
package unnamed

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type71.V3ImageTextSnippetDataType71
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type71.ZV3ImageTextSnippetType71

class V3ImageTextType71AdapterDelegate(
    interaction : UniversalSnippetInteraction
) : BaseSnippetAdapter<V3ImageTextSnippetDataType71>(V3ImageTextSnippetDataType71::class.java, 1) {
    val interaction: ZV3ImageTextSnippetType71.Interaction = interaction

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val snippet = ZV3ImageTextSnippetType71(parent.context, interaction = interaction)
        // LinearLayout params of -1 and -2 make the snippet match the parent's width and wrap its
        // content's height.
        snippet.layoutParams = LinearLayout.LayoutParams(-1, -2)
        return DataViewHolder(snippet, snippet)
    }
}
