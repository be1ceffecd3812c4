/*
 * A single shared function object that takes an OBHelpBottomSheetItem and does nothing with it.
 */
package unnamed

import com.zomato.driver.zriderob.network.base.OBHelpBottomSheetItem

internal object IgnoreHelpItemClick: Function1<OBHelpBottomSheetItem, Unit> {
    override fun invoke(item: OBHelpBottomSheetItem) {
    }
}
