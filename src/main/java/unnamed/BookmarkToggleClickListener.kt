/*
 * On a debounced click, passes the holder's toggle data, when present, with the listener and its
 * uniqueId to ButtonBookmarkHelper.
 */
package unnamed

import android.view.View

class BookmarkToggleClickListener(
    val actionDataProvider: ActionHolder, val toggleListener: ToggleListener?
) : DebouncedClickListener() {

    override fun onDebouncedClick(v: View?) {
        actionDataProvider.getToggleButtonData()?.let { actionData ->
            ButtonBookmarkHelper.handleToggleClick(actionData, toggleListener, actionData.uniqueId)
        }
    }
}
