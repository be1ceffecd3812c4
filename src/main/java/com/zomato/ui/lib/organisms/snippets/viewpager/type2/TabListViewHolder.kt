/*
 * Hosts one tab's items as a horizontal list inside a pager page and passes item selection up to a
 * TabListener. bind stores the tab and gives its items to a RendererAdapter whose
 * ViewPagerItemBinder calls back into this holder for the tab id, colours and selection. On a
 * selection, the holder reports it upward and then sends a selection payload to every item so each
 * can update its highlight.
 */
package com.zomato.ui.lib.organisms.snippets.viewpager.type2

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import unnamed.RendererAdapter
import unnamed.UniversalItemData
import unnamed.ViewPagerSnippetType2ItemSelectedPayload
import unnamed.nullToEmpty

internal class TabListViewHolder(itemView: View, listener: ZViewPagerSnippetType2?, columns: Int) :
    RecyclerView.ViewHolder(itemView), ViewPagerItemViewHolder.ItemListener {

    interface TabListener {
        fun transformTabId(tabId: String): String
        fun onTabItemSelected(selectedItem: ViewPagerSnippetType2ItemData, tabId: String?)
        fun getColorConfiguration(): ViewPagerSnippetType2ColorConfigurationData?
    }

    private val adapter = RendererAdapter<UniversalItemData>(arrayListOf(ViewPagerItemBinder(this, columns)))

    /**
     * The constructor receives the snippet itself, so ZViewPagerSnippetType2 must implement
     * TabListener for this assignment to compile.
     */
    private val listener: TabListener? = listener

    var selectedTab: ViewPagerSnippetType2TabData? = null

    /** Shows the tab's items on this page. */
    fun bind(tab: ViewPagerSnippetType2TabData?) {
        selectedTab = tab
        adapter.setItems(tab?.items)
    }

    init {
        // The list wraps its content width and scrolls horizontally; assigning layoutParams back
        // applies the changed width to the view.
        itemView.findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutParams.apply {
                width = ViewGroup.LayoutParams.WRAP_CONTENT
                layoutParams = this
            }
            layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
            adapter = this@TabListViewHolder.adapter
            addItemDecoration(PageSpacingDecoration(itemView))
        }
    }

    override fun getColorConfiguration(): ViewPagerSnippetType2ColorConfigurationData? = listener?.getColorConfiguration()

    override fun onItemSelected(selectedItemData: ViewPagerSnippetType2ItemData) {
        listener?.run { onTabItemSelected(selectedItemData, selectedTab?.id) }

        val payload = ViewPagerSnippetType2ItemSelectedPayload(selectedItemData.id.nullToEmpty())

        // This is a payload rebind, not a full one, so the binder's rebindView can compare the new
        // id with each item's own id and restyle only the items whose selected state flips.
        for (index in adapter.items.indices) {
            adapter.notifyItemChanged(index, payload)
        }
    }

    /**
     * The result is compared in the binder with each item's id to pick the item that starts
     * highlighted; a missing tab gives an empty id before the transform.
     */
    override fun getTabId(): String = listener?.transformTabId(selectedTab?.id.nullToEmpty()).nullToEmpty()
}
