/*
 * Supplies the sheet's secondary margin params as the four spacing values. Any null along the
 * chain gives 0 for that side.
 */
package unnamed

import com.library.zomato.uikit.bottomsheet.UniversalBottomSheet

class SheetSpacingConfiguration(val sheet: UniversalBottomSheet):SpacingConfig3{
    /**
     * These are computed getters, so each read sees the sheet's current sheetData2.
     */
    override val bottomSpacing: Int get() {
       return sheet.sheetData2?.spacing?.secondaryMarginParams?.bottom?: 0
    }

    override val leftSpacing: Int get() {
        return sheet.sheetData2?.spacing?.secondaryMarginParams?.left?:0
    }

    override val rightSpacing: Int get() {
        return sheet.sheetData2?.spacing?.secondaryMarginParams?.right?:0
    }

    override val topSpacing: Int get() {
        return sheet.sheetData2?.spacing?.secondaryMarginParams?.top?:0
    }
}
