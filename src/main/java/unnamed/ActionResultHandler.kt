/*
 * Action data handler that also receives a request code with an optional string result.
 */
package unnamed

import com.zomato.ui.atomiclib.data.interfaces.ActionDataHandler

public interface ActionResultHandler : ActionDataHandler {
    fun onActionResult(
        requestCode: Int,
        result: String?,
    )
}
