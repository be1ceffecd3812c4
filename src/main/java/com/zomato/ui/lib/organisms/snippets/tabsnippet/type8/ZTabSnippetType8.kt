/*
 * Shows a horizontal grid of tab items through a LoadMoreAdapter and tracks the selected one by
 * index. setData pushes the load-more state and items into the adapter, finds the first item
 * flagged selected and routes it through selectItem. selectItem, also reached from item taps via
 * ItemSelectionForwarder, recomputes the index by id and scrolls to centre that item. When the
 * index changed, it clears the old item's flag and notifies the ActionCallback. Both paths share
 * currentData and currentSelectedIdx, so setData must run before taps are handled.
 */
package com.zomato.ui.lib.organisms.snippets.tabsnippet.type8

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import unnamed.ActionCallback
import unnamed.ChildrenHolder
import unnamed.DataBindable
import unnamed.FalsePredicate
import unnamed.LoadMoreAdapter
import unnamed.SpacingItemDecoration2
import unnamed.SpacingOffsetProvider
import unnamed.TabDimenFunction
import unnamed.TabSelectionPayload
import unnamed.TabSnippetInteraction
import unnamed.TabSnippetSpanSizeLookup
import unnamed.getItemOrNull
import unnamed.getScreenWidth

class ZTabSnippetType8 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    var interaction: ActionCallback? = null
) : LinearLayout(context, attrs), DataBindable<TabSnippetType8Data> {

    var recyclerView: ZTouchInterceptRecyclerView? = null
    /**
     * Data from the last setData call; selectItem does nothing while this is null.
     */
    var currentData: TabSnippetInteraction? = null
    /**
     * Index of the selected entry in currentData.items, or -1 for none; selectItem compares it
     * before and after to detect a change.
     */
    var currentSelectedIdx = -1
    val dimen12 = context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_base)
    val dimen100 = context.resources.getDimensionPixelSize(R.dimen.size_100)

    /**
     * Created on first access in init; its single renderer gets a forwarder, so item taps land in
     * selectItem on this view.
     */
    val adapter: LoadMoreAdapter by lazy {  LoadMoreAdapter(listOf(TabSnippetItemType8Renderer(ItemSelectionForwarder(this@ZTabSnippetType8)))) }
    private val dimenFunction = TabDimenFunction(this@ZTabSnippetType8)

    /**
     * Offsets per position come from dimenFunction, with FalsePredicate passed as the edge-offset
     * predicate.
     */
    private val verticalSpacingDecoration = SpacingItemDecoration2(
        SpacingOffsetProvider({ dimenFunction(it) as Int }, edgeOffsetPredicate = FalsePredicate)
    )

    init {
        View.inflate(context, R.layout.layout_tab_snippet_type_8, this)
        orientation = VERTICAL
        recyclerView = findViewById(R.id.recyclerView)
        recyclerView?.apply {
            val gridLayoutManager = object : SpanLayoutConfigGridLayoutManager(
                context,
                orientation = RecyclerView.HORIZONTAL,
                provider = TabSnippetSpanSizeLookup(this@ZTabSnippetType8)
            ){
                // Returning false turns off predictive item animations for this grid.
                override fun supportsPredictiveItemAnimations(): Boolean {
                    return false
                }
            }
            // Children are recycled when the RecyclerView detaches from the window.
            gridLayoutManager.recycleChildrenOnDetach = true
            layoutManager = gridLayoutManager
            adapter = this@ZTabSnippetType8.adapter
        }
        recyclerView?.addItemDecoration(verticalSpacingDecoration)
    }

    fun getHorizontalLoadMoreProvider(): ChildrenHolder? {
        return null
    }

    override fun setData(data: TabSnippetType8Data?) {
        currentData = data
        adapter.loadMoreState = data?.getLoadMoreRequestState()
        adapter.isLoadMoreEnabled
        adapter.updateItems(data?.items ?: emptyList<Any>())
        // Example: isSelected values [false, true, true] give index 1; no match or null items give
        // -1.
        currentSelectedIdx = currentData?.items?.indexOfFirst{ it.isSelected == true } ?: -1
        // With unique ids, selectItem finds the same index it was just given, so it scrolls to
        // centre the item but returns before any deselect or callback.
        val item = getItemOrNull(currentSelectedIdx, adapter.currentItems)
        (item as? TabSnippetItemDataType8)?.let { selectItem(it) }
    }

    fun selectItem(item: TabSnippetItemDataType8?) {
        // A local shadows the field with a non-null value; with no data bound, the method returns
        // at once.
        val currentData = currentData ?: return
        val currentIdx = currentSelectedIdx

        // Matched by id, not identity, so an equal-id object selects the existing slot; a null
        // item matches the first entry whose id is null, and no match gives -1.
        currentSelectedIdx = currentData.items?.indexOfFirst {  it.id == item?.id} ?: -1

        // The cast succeeds only for a LinearLayoutManager; otherwise scrolling is skipped and
        // selection handling still continues.
        val layoutManager = recyclerView?.getLayoutManager() as? LinearLayoutManager
        if (layoutManager != null) {

            val currentPosition = currentSelectedIdx
            val screenWidth = getScreenWidth()
            val childWidth = recyclerView?.getChildAt(0)?.width ?: dimen100
            // Child 0's width serves as the tab width, with dimen100 when no child is attached.
            // Example: a 1080 px screen, a 200 px child and a 24 px dimen12 give (1080 - 200) / 2
            // - 24 = 416 px from the start edge.
            val offset = (screenWidth - childWidth)/2 - dimen12

            // Position to scroll to, with the item centered horizontally
            layoutManager.scrollToPositionWithOffset(currentPosition, offset)

        }

        // Choosing the already selected tab only re-centres it, with no deselect and no callback.
        if (currentIdx == currentSelectedIdx) {
            return
        }

        if (currentIdx != -1) {
            // Reads the field through this.currentData, which here points at the same object as
            // the local.
            val oldSelectedItem = this.currentData?.items?.let { getItemOrNull(currentIdx, it) }

            if (oldSelectedItem != null) {
                adapter.notifyItemChanged(currentIdx, TabSelectionPayload())
                oldSelectedItem.isSelected = false
                interaction?.onActionShown(currentData, oldSelectedItem)
            }
        }
        // Reports the requested item with its resolved index, which is -1 when no id matched.
        interaction?.onActionClicked(currentData, item, currentSelectedIdx)
    }
}
