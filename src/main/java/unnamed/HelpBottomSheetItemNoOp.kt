/*
 * A single shared callback that accepts a help bottom-sheet item and ignores it.
 */
package unnamed

import com.zomato.driver.zriderob.network.base.OBHelpBottomSheetItem

object HelpBottomSheetItemNoOp : (OBHelpBottomSheetItem) -> Unit {
    override fun invoke(item: OBHelpBottomSheetItem) {

    }
}
