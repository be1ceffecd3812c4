package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.organisms.snippets.ticker.type2.TickerSnippetType2ViewData
import com.zomato.ui.lib.organisms.snippets.ticker.type2.ZTickerSnippetType2

/**
 * Renders TickerSnippetType2ViewData as a ZTickerSnippetType2. Every view it creates reports to the
 * same item change listener (the lifecycle observer) and the same ticker listener.
 */
class TickerViewFactory(
    private val itemChangeListener: ItemChangeListener?,
    private val interaction: SnippetTickerListener?
) : BaseSnippetAdapter<TickerSnippetType2ViewData>(TickerSnippetType2ViewData::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ZTickerSnippetType2(
            parent.context,
            itemChangeListener = itemChangeListener,
            interactionListener = interaction
        )
        return DataViewHolder(view, view)
    }
}
