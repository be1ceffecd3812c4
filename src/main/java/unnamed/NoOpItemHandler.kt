/*
 * Callback for OBHelpBottomSheetItem that accepts every item and does nothing with it.
 */
package unnamed

import com.zomato.driver.zriderob.network.base.OBHelpBottomSheetItem

object NoOpItemHandler : Function1<OBHelpBottomSheetItem, Unit> {
    override fun invoke(item: OBHelpBottomSheetItem) {}
}
