/*
 * Hands the sheet's recycler items to processRecyclerItems and rebinds each index it reports
 * through the adapter; returns at once when the adapter is null.
 */
package unnamed

import com.zomato.android.zcommons.genericbottomsheet.BaseGenericBottomSheet

suspend fun BaseGenericBottomSheet.notifyVisibleItems() {
    processRecyclerItems(
        recyclerView,
        adapter ?: return,
        null,
        { view -> view.height },
        { index -> (adapter as? BaseBottomSheetAdapter)?.notifyItemChanged(index) },
        { },
        null,
    )
}
