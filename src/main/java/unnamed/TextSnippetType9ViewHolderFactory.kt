package unnamed

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.organisms.snippets.textsnippet.type9.ZTextSnippetType9

/**
 * Creates view holders for ZTextSnippetType9Data items. A null listener is allowed and passed on
 * unchanged to each snippet view.
 */
class TextSnippetType9ViewHolderFactory(
    val listener: ZTextSnippetType9.TextSnippetType9Interaction?
) : BaseSnippetAdapter<ZTextSnippetType9Data>(ZTextSnippetType9Data::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context: Context = parent.context
        return SnippetViewHolder<ZTextSnippetType9Data>(
            ZTextSnippetType9(context, interaction = listener).apply {
                setViewLayoutParams(1f, 1)
            })
    }
}
