package unnamed

import com.zomato.driver.zriderselfie.home.SelfieHomeActivity
import com.zomato.ui.atomiclib.data.action.ActionItemData

class SelfieActionListener(private val activity: SelfieHomeActivity) : ItemActionListener {
    /**
     * Both buttons run their action the same way. Both do nothing while EventLoggerUtils.logger is null.
     */
    override fun onPrimaryAction(item: ActionItemData?) {
        EventLoggerUtils.logger?.performAction(activity, item)
    }

    override fun onCancel() {}

    override fun onDismiss() {}

    override fun onSecondaryAction(item: ActionItemData?) {
        EventLoggerUtils.logger?.performAction(activity, item)
    }
}
