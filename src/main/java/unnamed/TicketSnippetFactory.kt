/*
 * Creates view holders for TitleSubtitleTicketSnippetType29Data. Each one wraps a new
 * TitleSubtitleTicketSnippetType29View whose click actions go to the optional listener, and the
 * same view is passed twice to SnippetViewHolder3.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.uikit.snippets.type29.TitleSubtitleTicketSnippetType29Data
import com.library.zomato.uikit.snippets.type29.TitleSubtitleTicketSnippetType29View

class TicketSnippetFactory(
    private val listener: TicketSnippetInteraction?
) : BaseSnippetAdapter<TitleSubtitleTicketSnippetType29Data>(TitleSubtitleTicketSnippetType29Data::class.java, 1) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val snippet = TitleSubtitleTicketSnippetType29View(parent.context, clickActionsHandler = listener)

        return SnippetViewHolder3(snippet, snippet)
    }
}
