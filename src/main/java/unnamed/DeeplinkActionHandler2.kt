package unnamed

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.data.action.DeeplinkActionData

class DeeplinkActionHandler2 protected constructor() : SnippetActionHandler(null) {
    /**
     * Every new value, null included, is dispatched as a deeplink action with no other fields.
     */
    override fun onValueChanged(str: String?) {
        handleAction(ActionItemData(actionData = DeeplinkActionData(str, null, null, null)))
    }

    override fun onDismiss() {
    }
}
