/*
 * Help sheet item handler that ignores each item passed to it.
 */
package unnamed

import com.zomato.driver.zriderob.network.base.OBHelpBottomSheetItem

object NoOpHelpItemHandler : Function1<OBHelpBottomSheetItem, Unit> {
    override fun invoke(item: OBHelpBottomSheetItem) {}
}
