/*
 * Placeholder list item data with a background color, span config and placeholder type, usable
 * wherever universal, identifiable, span-aware or background-colored items are expected.
 */
package unnamed

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.IdentifierInterface

data class DummyViewData(
    override var bgColor: ColorData? = null,
    override var spanLayoutConfig: NumberTextPair? = null,
    val placeHolderType: String? = null,
    override val id: String? = null,
) : UniversalItemData,
    ActionsProvider,
    IdentifierInterface,
    SpanLayoutAware,
    BackgroundColorProvider {

    /**
     * Span width comes from the shared span helper, given this item and the column count.
     */
    override fun getItemSpan(columnCount: Int): Int {
        return SpanLayoutAware.SpanLayoutHelper.applySpanDivisor(this, columnCount)
    }
}
