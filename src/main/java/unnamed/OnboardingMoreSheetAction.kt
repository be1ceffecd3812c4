/*
 * A zero-argument function object; invoking it asks the fragment to show the header's more bottom
 * sheet and passes onHelpItemSelected as the callback for the chosen item.
 */
package unnamed

import com.zomato.driver.zriderob.network.base.Header
import com.zomato.driver.zriderob.network.base.OBHelpBottomSheetItem
import com.zomato.driver.zriderob.ui.base.BaseOnboardingFragment

class OnboardingMoreSheetAction(val fragment :BaseOnboardingFragment<*>, val header: Header, val onHelpItemSelected : (OBHelpBottomSheetItem?)->Unit) : Function0<Unit> {
    override fun invoke() {
        fragment.showMoreBottomSheet(header.moreBottomSheetData, onHelpItemSelected)
    }
}
