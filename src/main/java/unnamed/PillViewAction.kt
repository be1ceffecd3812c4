/*
 * Function object that refreshes a pill view's state when it is invoked.
 */
package unnamed

import com.zomato.android.zcommons.filters.pills.view.PillView

class PillViewAction(private val pillView: PillView) : () -> Unit {
    override fun invoke() {
        pillView.refreshState()
    }

}
