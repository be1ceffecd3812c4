/*
 * Gives a span-config grid layout manager the bottom sheet's adapter item at each position.
 */
package unnamed

import com.library.zomato.uikit.bottomsheet.UniversalBottomSheet
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager

class BottomSheetItemLookup(
    val bottomSheet: UniversalBottomSheet
) : SpanLayoutConfigGridLayoutManager.SpanProvider {

    override fun getItem(position: Int): Any? {
        // Null when the sheet has no adapter.
        return bottomSheet.adapter?.getItemAt(position)
    }
}
