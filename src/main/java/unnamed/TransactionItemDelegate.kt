/*
 * Adapter delegate for TransactionItemData rows. Each holder gets a new TransactionItemView built
 * with the parent's context and the shared interaction, and that view is passed as both
 * DataViewHolder arguments.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.organisms.snippets.transactionsTabData.TransactionItemData

class TransactionItemDelegate(val interaction: TransactionItemView.Interaction?) : BaseSnippetAdapter<TransactionItemData>(TransactionItemData::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val itemView = TransactionItemView(context, interaction)
        return DataViewHolder(itemView, itemView)
    }
}
