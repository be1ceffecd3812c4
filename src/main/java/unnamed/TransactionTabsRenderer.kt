/*
 * Renders TransactionTabsData in a list by building a TransactionsTabLayout for each view holder,
 * sized to full width and wrapped height.
 */
package unnamed

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zomato.ui.lib.organisms.snippets.transactionsTabData.TransactionTabsData
import com.zomato.ui.lib.organisms.snippets.transactionsTabData.TransactionsTabLayout

import org.jetbrains.annotations.NotNull

class TransactionTabsRenderer(@NotNull interaction: TransactionsTabListener) : BaseSnippetAdapter<TransactionTabsData>(TransactionTabsData::class.java) {

    /**
     * Holds the constructor's listener as the layout's Interaction type; every layout this
     * renderer creates receives it.
     */
    @NotNull
    val interaction: TransactionsTabLayout.Interaction = interaction

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val transactionTabsLayout =
            TransactionsTabLayout(parent.context, null, 0, interaction)
        transactionTabsLayout.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The layout is passed as both arguments of DataViewHolder.
        return DataViewHolder(transactionTabsLayout, transactionTabsLayout)
    }
}
