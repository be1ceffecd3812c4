/*
 * Shows one tab's plan items in a vertical list. bind stores the tab and hands its items to a
 * LoadMoreAdapter, whose only delegate reports clicks back to this holder. On a click, the holder
 * passes the item and the current tab id to the listener. It then sends a selection payload to
 * every row so each row can redraw itself. Rows ask this holder for the selected id and the
 * colours, and it answers by querying the listener.
 */
package com.zomato.ui.lib.organisms.snippets.planwidget.type2

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import unnamed.LoadMoreAdapter
import unnamed.PlanWidgetSnippetType2ItemSelectedPayload
import unnamed.nullToEmpty

class PlanWidgetSnippetType2ViewHolder(itemView: View, snippet: ZPlanWidgetSnippetType2?) :
    RecyclerView.ViewHolder(itemView),
    PlanWidgetItemViewHolder.PlanWidgetItemListener {

    /**
     * The snippet acts as the listener; when the snippet is null, every listener call below is
     * skipped.
     */
    private val listener: PlanWidgetSnippetType2Listener? = snippet

    private val adapter = LoadMoreAdapter(
        arrayListOf(
            PlanWidgetItemAdapterDelegate(this)
        )
    )

    init {
        itemView.findViewById<RecyclerView>(R.id.recycler_view)?.apply {
            layoutManager = LinearLayoutManager(itemView.context)
            adapter = this@PlanWidgetSnippetType2ViewHolder.adapter
            addItemDecoration(PlanWidgetSpacingDecoration(itemView))
        }
    }

    var selectedTab: PlanWidgetSnippetType2TabData? = null

    /** Shows the tab's plan items on this page. */
    fun bind(tab: PlanWidgetSnippetType2TabData?) {
        // The tab is stored before the items are set, so callbacks from rows bound to the new
        // items read this tab's id.
        selectedTab = tab
        adapter.setItems(tab?.items)
    }

    /**
     * The listener is told first; the payload is then sent to all rows, not only the clicked one,
     * so the previously selected row can clear its state.
     */
    override fun onItemClicked(data: PlanWidgetSnippetType2ItemData) {
        listener?.onItemSelected(data, selectedTab?.id)
        val updatePayload = PlanWidgetSnippetType2ItemSelectedPayload(data.id.nullToEmpty())
        // Every item gets the payload so each can refresh its selection state
        adapter.items.forEachIndexed { index, any ->
            adapter.notifyItemChanged(index, updatePayload)
        }
    }

    /**
     * The selected id is not kept here. It is derived each time by passing the current tab id
     * through the listener's resolveTabId.
     */
    override fun getSelectedItemId(): String =
        listener?.resolveTabId(selectedTab?.id.nullToEmpty()).nullToEmpty()

    override fun getColorConfiguration(): PlanWidgetSnippetType2ColorConfigurationData? =
        listener?.colorConfiguration

    interface PlanWidgetSnippetType2Listener {
        fun resolveTabId(tabId: String): String

        fun onItemSelected(itemData: PlanWidgetSnippetType2ItemData, selectedTabId: String?)

        val colorConfiguration: PlanWidgetSnippetType2ColorConfigurationData?
    }
}
