package unnamed

import com.zomato.driver.zriderselfie.home.SelfieHomeActivity
import com.zomato.ui.atomiclib.data.action.ActionItemData

class SelfieActionListener(private val activity: SelfieHomeActivity) : UrlEvaluatorDefaultImpl {
    /**
     * Click and long click run the same action. Both do nothing while UiLibHolder.logger is null.
     */
    override fun onItemClicked(item: ActionItemData?) {
        UiLibHolder.logger?.performAction(activity, item)
    }

    override fun onStart() {}

    override fun onStop() {}

    override fun onItemLongClicked(item: ActionItemData?) {
        UiLibHolder.logger?.performAction(activity, item)
    }
}
