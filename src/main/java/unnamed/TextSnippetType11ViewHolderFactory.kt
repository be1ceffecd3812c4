/*
 * Builds view holders for SpacingSnippetData2 items; each one wraps a new ZTextSnippetType11 that
 * reports to the given interaction.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.organisms.snippets.textsnippet.type11.ZTextSnippetType11

class TextSnippetType11ViewHolderFactory(
    val interaction: ZTextSnippetType11.Interaction?
) : BaseSnippetAdapter<SpacingSnippetData2>(SpacingSnippetData2::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val view = ZTextSnippetType11(context, interaction = interaction)
        view.setViewLayoutParams(1.0f, 1)
        // The same snippet view fills both constructor arguments.
        return DataViewHolder(view, view)
    }
}
