/*
 * Adapter delegate for ZTextSnippetType5Data rows. Each view holder wraps a new ZTextSnippetType5
 * built with the delegate's click listener, as wide as the parent and as tall as its content, with
 * the snippet passed as both DataViewHolder arguments.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.organisms.snippets.textsnippet.type5.ZTextSnippetType5

class TextSnippetType5Delegate(interaction: ZTextSnippetType5.ActionClickListener?):
    BaseSnippetAdapter<ZTextSnippetType5Data>(ZTextSnippetType5Data::class.java) {
    val interaction: ZTextSnippetType5.ActionClickListener? = interaction

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val snippet = ZTextSnippetType5(
            parent.context,
            clickListener = interaction
        ).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        return DataViewHolder(snippet, snippet)
    }
}
