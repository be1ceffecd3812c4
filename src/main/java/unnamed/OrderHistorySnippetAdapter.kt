/*
 * Adapter that builds order-history snippet rows for ZOrderHistorySnippetType1Data and passes its
 * single interaction listener into every row view it creates.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.organisms.snippets.orderhistory.type1.OrderHistorySnippetType1

class OrderHistorySnippetAdapter(
    interaction: OrderHistoryInteractionListener?,
) : BaseSnippetAdapter<ZOrderHistorySnippetType1Data>(ZOrderHistorySnippetType1Data::class.java) {
    /**
     * Stored as the view's Interaction type and may be null, in which case each created view gets
     * null.
     */
    val interactionListener: OrderHistorySnippetType1.Interaction? = interaction

    /**
     * Builds a new view per holder, using the parent's context.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return SnippetViewHolder<ZOrderHistorySnippetType1Data>(OrderHistorySnippetType1(context = parent.context, interaction = interactionListener))
    }
}
