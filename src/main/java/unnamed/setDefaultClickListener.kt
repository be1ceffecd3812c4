package unnamed

import android.view.View
import com.zomato.ui.atomiclib.data.interfaces.IClickActionHandler

/**
 * Makes a tap on [container] report a tap of the data [v1LogicProvider] gives at click time and
 * hand that data's click action to the listener [actionClickListener] gives at click time.
 */
fun setDefaultClickListener(
    actionClickListener: () -> ActionClickListener?,
    container: View?,
    v1LogicProvider: () -> Any?
) {
    setTrackedClickListenerLazy(
        {
            val clickAction = (v1LogicProvider() as? IClickActionHandler)?.clickAction
            actionClickListener()?.onActionClicked(clickAction)
        },
        container,
        v1LogicProvider
    )
}
