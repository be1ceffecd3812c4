/*
 * Gives the span layout manager items from the sheet's adapter, cast to UniversalItemData, and
 * returns null while the sheet has no adapter.
 */
package unnamed

import com.zomato.android.zcommons.genericbottomsheet.BaseGenericBottomSheet
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager.SpanProvider

class BottomSheetSpanProvider(val sheet: BaseGenericBottomSheet) : SpanProvider {
    override fun getItem(i: Int): UniversalItemData? {
        val provider = sheet.adapter
        return if (provider != null) {
            provider.getItem(i) as UniversalItemData?
        } else {
            null
        }
    }
}
