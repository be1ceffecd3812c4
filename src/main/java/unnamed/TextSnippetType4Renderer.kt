/*
 * Adapter for TextSnippetType4Data that builds a new TextSnippetType4 view for each view holder it
 * creates.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.organisms.snippets.textsnippet.type4.TextSnippetType4
import com.zomato.ui.lib.organisms.snippets.textsnippet.type4.TextSnippetType4Data

class TextSnippetType4Renderer : BaseSnippetAdapter<TextSnippetType4Data>(TextSnippetType4Data::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.getContext()
        val snippetView = TextSnippetType4(context)
        // The same snippet view is passed as both constructor arguments.
        return SnippetViewHolder3(snippetView, snippetView)
    }
}
