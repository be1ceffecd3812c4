/*
 * Binds CalendarSnippetDataType1 items to ZCalendarSnippetType1 views in a RecyclerView and
 * applies partial updates to the calendar's inner list. createViewHolder hands each view the
 * shared interaction listener and renderer list. rebindView reacts to payloads: a selection
 * refresh selects the inner entries that have no id and clears the rest, and a shimmer stop turns
 * shimmer off on every inner item that supports it.
 */
package com.zomato.ui.lib.organisms.snippets.calendar.type1

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.interfaces.BaseShimmerInterface
import com.zomato.ui.atomiclib.data.interfaces.IdentifierInterface
import unnamed.BaseSnippetAdapter
import unnamed.ChildrenHolder
import unnamed.ClickableSnippetRenderer
import unnamed.DataViewHolder
import unnamed.GroupSelectable
import unnamed.HorizontalListAdapterDelegate
import unnamed.SelectSnippetPayload
import unnamed.SelectionRefreshPayload
import unnamed.ShimmerStopPayload
import unnamed.SnippetCardData
import unnamed.UniversalItemData
import unnamed.getItemOrNull

/**
 * The same renderer list reference is passed to every calendar view this delegate creates.
 */
class CalendarSnippetAdapterDelegate(
    interaction: ZCalendarSnippetType1.InteractionListener, items: ArrayList<in ClickableSnippetRenderer<UniversalItemData, RecyclerView.ViewHolder>>?
) : BaseSnippetAdapter<CalendarSnippetDataType1>(
    modelClass = CalendarSnippetDataType1::class.java
) {

    val interaction = interaction
    /**
     * Declared with an `in` projection, so it has to be cast to a readable List before it reaches
     * the view in createViewHolder.
     */
    val items: MutableList<in ClickableSnippetRenderer<UniversalItemData, RecyclerView.ViewHolder>>? = items

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ZCalendarSnippetType1(
            parent.context, interaction = interaction, viewRendererList = items as List<ClickableSnippetRenderer<UniversalItemData, RecyclerView.ViewHolder>>?)
        return DataViewHolder(view, view)
    }

    override fun rebindView(item: CalendarSnippetDataType1, holder: RecyclerView.ViewHolder?, payloads: List<Any>) {
        // The base rebind runs first; the payload handling below then adjusts only the calendar's
        // inner adapter.
        super.rebindView(item, holder, payloads)

        // Each payload is tested against both `when` blocks below. Payloads of other types have no
        // effect, and nothing happens when the holder's view is not a ZCalendarSnippetType1 or its
        // adapter is null.
        for (payload in payloads) {
            when (payload) {
                is SelectionRefreshPayload -> {
                    val calendar = holder?.itemView as? ZCalendarSnippetType1
                    calendar?.adapter?.items?.forEachIndexed { index, item ->
                        if (item is SnippetCardData && (item as? ChildrenHolder)?.let { getItemOrNull(0, it.children) } is GroupSelectable) {
                            // Nested selection is rewritten only when at least one nested item
                            // lacks an id; if every nested item has an id, the card is left
                            // untouched. Example: nested [A with null id, B with an id] leaves A
                            // selected and B deselected, with two notifications at the same outer
                            // index for child indices 0 and 1.
                            if (item.items?.any { (it as? IdentifierInterface)?.id == null } == true) {
                                // Nested items are refreshed through a child payload of the horizontal list at this position
                                item.items?.forEachIndexed { childIndex, universalRvData ->
                                    if ((universalRvData as? IdentifierInterface)?.id == null) {
                                        (universalRvData as? GroupSelectable)?.isSelected = true
                                        calendar?.adapter?.notifyItemChanged(index, HorizontalListAdapterDelegate.HorizontalListEvent.ItemChangeEvent(childIndex, SelectSnippetPayload(true)))
                                    } else {
                                        (universalRvData as? GroupSelectable)?.isSelected = false
                                        calendar?.adapter?.notifyItemChanged(index, HorizontalListAdapterDelegate.HorizontalListEvent.ItemChangeEvent(childIndex, SelectSnippetPayload(false)))

                                    }
                                }
                            }
                        } else if (item is GroupSelectable) {
                            // Only ungrouped items are reset here; an item with a groupId keeps
                            // its current selection.
                            if((item as? GroupSelectable)?.groupId == null) {
                                // An item without an id is the one to select. After a refresh, the
                                // id-less entries are selected and every entry with an id is
                                // cleared.
                                if ((item as? IdentifierInterface)?.id == null) {
                                    (item as? GroupSelectable)?.isSelected = true
                                    calendar?.adapter?.notifyItemChanged(index, SelectSnippetPayload(true))
                                } else {
                                    (item as? GroupSelectable)?.isSelected = false
                                    calendar?.adapter?.notifyItemChanged(index, SelectSnippetPayload(false))
                                }
                            }
                        }
                    }
                }
            }
            when (payload) {
                is ShimmerStopPayload -> {
                    val calendar = holder?.itemView as? ZCalendarSnippetType1
                    calendar?.adapter?.items?.forEachIndexed { index, item ->
                        (item as? BaseShimmerInterface)?.apply {
                            startShimmer = false
                            calendar?.adapter?.notifyItemChanged(index)
                        }
                    }
                }
            }
        }
    }
}
