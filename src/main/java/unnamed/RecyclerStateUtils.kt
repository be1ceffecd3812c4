/*
 * Saves a RecyclerView's layout manager state into ScrollData and restores it once; a disabled
 * ScrollData makes both calls no-ops.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

object RecyclerStateUtils {

    @JvmStatic
    fun restoreState(recyclerView: RecyclerView?, scrollData: ScrollData?) {
        if (scrollData != null && !scrollData.enabled) return

        // A set skipRestore is consumed, clearing it and the saved state without restoring.
        if (scrollData != null && scrollData.skipRestore) {
            scrollData.skipRestore = false
            scrollData.savedState = null
            return
        }

        val state = scrollData?.savedState ?: return
        recyclerView?.layoutManager?.onRestoreInstanceState(state)
        // Cleared after restoring so the same state is not applied again.
        scrollData.savedState = null
    }

    @JvmStatic
    fun saveState(recyclerView: RecyclerView?, scrollData: ScrollData?) {
        if (scrollData != null && !scrollData.enabled) return
        scrollData?.savedState = recyclerView?.layoutManager?.onSaveInstanceState()
    }
}
