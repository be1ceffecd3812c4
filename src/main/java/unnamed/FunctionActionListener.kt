/*
 * Adapts an optional no-argument callback to ItemActionListener; only onClick invokes it, a null
 * callback makes that a no-op, and the other events do nothing.
 */
package unnamed

import com.zomato.ui.atomiclib.data.action.ActionItemData

class FunctionActionListener(callback: (() -> Unit)?) : ItemActionListener {
    val callback: (() -> Unit)?

    init {
        this.callback = callback
    }

    override fun onClick() {
        callback?.invoke()
    }

    override fun onSecondaryClick(data: ActionItemData?) {
    }

    override fun onTertiaryClick(data: ActionItemData?) {
    }

    override fun onDismiss() {
    }
}
