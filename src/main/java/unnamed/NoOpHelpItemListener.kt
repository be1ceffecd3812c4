/*
 * Singleton help-item callback whose invoke ignores the item and does nothing.
 */
package unnamed

import com.zomato.driver.zriderob.network.base.OBHelpBottomSheetItem

object NoOpHelpItemListener : (OBHelpBottomSheetItem) -> Unit {
    override fun invoke(it: OBHelpBottomSheetItem) {}
}
