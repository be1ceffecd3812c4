/*
 * Renders TipsSnippetDataType1 items in a RecyclerView using TipsSnippetViewHolder.
 * createViewHolder inflates the tip layout and hands the stored listener to each holder. bindView
 * calls super before pushing the full data into the holder. rebindView also calls super first, and
 * then reacts only to shimmer payloads.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import com.zomato.ui.lib.organisms.snippets.tips.TipsSnippetViewHolder
import com.zomato.ui.lib.organisms.snippets.tips.TipsSnippetDataType1

class TipsSnippetAdapterDelegate(
    listener: SnippetInteraction3?
) : BaseSnippetRenderer<SnippetData, RecyclerView.ViewHolder>(TipsSnippetDataType1::class.java) {
    val actionListener: TipsSnippetViewHolder.SnippetInteractionListener?

    init {
        this.actionListener = listener
    }

    override fun bindView(data: SnippetData, holder: RecyclerView.ViewHolder?) {
        // Casting throws if an item of another data type is routed to this renderer. A null holder
        // skips setData.
        val snippetData = data as TipsSnippetDataType1
        val h = holder as TipsSnippetViewHolder?
        super.bindView(snippetData, h)
        h?.setData(snippetData)
    }

    override fun rebindView(data: SnippetData, holder: RecyclerView.ViewHolder?, payloads: List<Any>) {
        val snippetData = data as TipsSnippetDataType1
        val h = holder as TipsSnippetViewHolder?
        super.rebindView(snippetData, h, payloads)
        // Each ShimmerPayload in the list calls updateShimmerState(false, false). All other
        // payloads are left to the superclass.
        for (payload in payloads) {
            if (payload is TipsSnippetDataType1.ShimmerPayload) {
                h?.updateShimmerState(false, false)
            }
        }
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        return TipsSnippetViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.tip_snippet_type_1, parent, false),
            actionListener
        )
    }
}
