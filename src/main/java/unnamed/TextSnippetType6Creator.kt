/*
 * Adapter entry for ZTextSnippetType6Data rows. Each view holder wraps a newly built
 * ZTextSnippetType6 that gets the stored interaction as its listener and fixed layout params from
 * setViewLayoutParams.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.organisms.snippets.textsnippet.type6.ZTextSnippetType6

class TextSnippetType6Creator(interaction: SnippetInteractionProvider?) :
    BaseSnippetAdapter<ZTextSnippetType6Data>(ZTextSnippetType6Data::class.java) {
    val listener: ZTextSnippetType6.Interaction? = interaction

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ZTextSnippetType6(parent.context, listener = listener).apply {
            setViewLayoutParams(1f, 1)
        }
        return DataViewHolder<ZTextSnippetType6>(view)
    }
}
