package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.organisms.snippets.headers.HeaderSnippetDataType6
import com.zomato.ui.lib.organisms.snippets.headers.ZHeaderSnippetType6

/** Renders header snippet type 6. flags as SnippetHeaderType4Factory reads them. */
class SnippetHeaderType6Factory(
    listener: ZHeaderSnippetType6.HeaderInteraction?,
    flags: Int
) : BaseSnippetAdapter<HeaderSnippetDataType6>(HeaderSnippetDataType6::class.java, if ((flags and 1) != 0) 1 else 0) {

    // Bit 2 of flags leaves the factory without a listener
    val listener: ZHeaderSnippetType6.HeaderInteraction? = if ((flags and 2) != 0) null else listener

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val snippet = ZHeaderSnippetType6(parent.context, interaction = listener)
        return DataViewHolder(snippet, snippet)
    }
}
