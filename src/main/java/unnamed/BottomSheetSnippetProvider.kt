/*
 * Answers the per-row drawing queries of GradientItemDecoration by fetching the item at the given
 * position from the sheet's adapter and checking which data interfaces it implements. Each query
 * reads sheet.adapter?.items afresh, so answers follow the adapter's current list. Colors are
 * resolved through whatever sheet.U() returns. An item without the needed interface gets null, or
 * transparent for the fill color. The begin, prepare and finish hooks do nothing here.
 */
package unnamed

import com.calvizo.storeob.R
import com.zomato.android.zcommons.genericbottomsheet.BaseGenericBottomSheet
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type32.V2ImageTextSnippetDataType32

/**
 * This decoration data provider is used to serve the input to
 * GradientItemDecoration
 */
class BottomSheetSnippetProvider(val sheet: BaseGenericBottomSheet) : GradientItemDecoration.DecorationDataProvider {

    override fun getGradientData(position: Int): BgColorAware? {
        var colorObject = ListUtils.getItemOrNull(position, sheet.adapter?.items)
        if (colorObject is BgColorAware) {
            return colorObject as BgColorAware
        } else {
            return null
        }
    }

    override fun getLineColor(position: Int): Int? {
        var colorObject = ListUtils.getItemOrNull(position, sheet.adapter?.items)?.let {
            (it as? HighlightDataHolder)
        }
        // Returns null when the item is not a HighlightDataHolder or has no highlight color; the
        // next line also returns null when sheet.U() gives nothing to resolve against.
        val data = colorObject?.getHighlightData()?.getHighlightColor() ?: return null
        val context = sheet.U() ?: return null
        return context.resolveColorData(data)
    }

    override fun getLabelPosition(position: Int): String? {
        var colorObject = ListUtils.getItemOrNull(position, sheet.adapter?.items)?.let {
            (it as? HighlightDataHolder)
        }
        return colorObject?.getHighlightData()?.getHighlightAlignment()
    }

    /**
     * A new SheetInteractionCallback wrapping the same sheet is built on every call.
     */
    override fun getInsetProvider(): GradientItemDecoration.InsetProvider? {
        return SheetInteractionCallback(sheet)
    }

    override fun getFillColor(position: Int): Int {
        var colorObject: BackgroundColorProvider? = null
        sheet.adapter?.items?.let {
            colorObject = ListUtils.getItemOrNull(position, it) as? BackgroundColorProvider
        }

        if (colorObject?.getBgColor() != null) {
            // Type32 snippets flagged to ignore decoration are drawn transparent even though they
            // carry a background color.
            val ignoreDecoration = (colorObject as? V2ImageTextSnippetDataType32)?.getShouldIgnoreDecoration() == true
            return if (ignoreDecoration) {
                ResourceUtils.getColor(R.color.color_transparent)
            } else {
                // Falls back to transparent when sheet.U() is null or resolving the color yields
                // null.
                sheet.U()?.resolveColorData(colorObject?.getBgColor()) ?: ResourceUtils.getColor(R.color.color_transparent)
            }
        }

        return ResourceUtils.getColor(R.color.color_transparent)
    }

    override fun getTopCornerRadius(position: Int): Float? {
        var colorObject = ListUtils.getItemOrNull(position, sheet.adapter?.items)
        // Items that do not implement CornerRadiusData2 yield null; the bottom radius works the
        // same way.
        return (colorObject as? CornerRadiusData2)?.getTopRadius()
    }

    override fun getBottomCornerRadius(position: Int): Float? {
        var colorObject = ListUtils.getItemOrNull(position, sheet.adapter?.items)
        return (colorObject as? CornerRadiusData2)?.getBottomRadius()
    }

    override fun beginItem() {
    }

    override fun prepareItem() {
    }

    override fun finishItem() {
    }

    override fun prepareGradient() {
    }
}
