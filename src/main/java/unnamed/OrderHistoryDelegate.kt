/*
 * Adapter delegate registered with OrderHistorySnippetType2Data's class that builds an
 * OrderHistorySnippetType2 view wired to the given interaction and wraps it in a DataViewHolder.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.organisms.snippets.orderhistory.type2.OrderHistorySnippetType2
import com.zomato.ui.lib.organisms.snippets.orderhistory.type2.OrderHistorySnippetType2Data

class OrderHistoryDelegate(listener: OrderHistorySnippetType2.Interaction?) :
    BaseSnippetAdapter<OrderHistorySnippetType2Data>(OrderHistorySnippetType2Data::class.java) {
    val listener: OrderHistorySnippetType2.Interaction? = listener

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Every holder created here shares the same listener instance.
        val snippet = OrderHistorySnippetType2(parent.context, interaction = listener)
        return DataViewHolder(snippet, snippet)
    }
}
