package unnamed

import com.zomato.driver.zriderselfie.home.SelfieHomeActivity
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * onDismiss (the dialog closing, also by its own timer) sets a result code only in the
 * notification flow, but it always finishes.
 * onPrimaryAction (the dialog's button) finishes without setting a result.
 */
class SelfieHomeCallbacks2(
    private val activity: SelfieHomeActivity
) : ItemActionListener {
    override fun onDismiss() {
        with(activity) {
            if (notificationFlow) {
                setResult(10228)
            }
            finish()
        }
    }

    override fun onItemClicked(item: ActionItemData?) {
    }

    override fun onPrimaryAction(item: ActionItemData?) {
        activity.finish()
    }

    override fun onDismissed() {
    }
}
