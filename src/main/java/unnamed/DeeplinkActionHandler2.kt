/*
 * Turns each changed value into a deeplink action by wrapping the string in a DeeplinkActionData
 * inside an ActionItemData and passing it to performAction; dismissal does nothing.
 */
package unnamed

import android.content.Context
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.data.action.DeeplinkActionData
import java.lang.ref.WeakReference

class DeeplinkActionHandler2 protected constructor() : SnippetActionHandler(WeakReference<Context>(null)) {
    override fun onValueChanged(str: String?) {
        performAction(ActionItemData(actionData = DeeplinkActionData(str, null, null, null)))
    }

    override fun onDismiss() {
    }
}
