/*
 * One shared callback that takes a help bottom sheet item and does nothing with it.
 */
package unnamed

import com.zomato.driver.zriderob.network.base.OBHelpBottomSheetItem

object IgnoreItemLambda : Function1<OBHelpBottomSheetItem, Unit> {
    override fun invoke(item: OBHelpBottomSheetItem) {
    }
}
