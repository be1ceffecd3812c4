package unnamed

import com.library.zomato.uikit.bottomsheet.UniversalBottomSheet

/**
 * Reads the sheet's secondary margins on every call, so later sheetData changes apply. Any missing
 * level yields 0.
 */
class SheetSpacingConfiguration(val sheet: UniversalBottomSheet):SpacingConfig{
    override fun getBottomSpacing(): Int {
       return sheet.sheetData?.layoutConfig?.secondaryMarginParams?.bottom?: 0
    }

    override fun getLeftSpacing(): Int {
        return sheet.sheetData?.layoutConfig?.secondaryMarginParams?.left?:0
    }

    override fun getRightSpacing(): Int {
        return sheet.sheetData?.layoutConfig?.secondaryMarginParams?.right?:0
    }

    override fun getTopSpacing(): Int {
        return sheet.sheetData?.layoutConfig?.secondaryMarginParams?.top?:0
    }
}
