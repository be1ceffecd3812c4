/*
 * Routes one click to one of two actions chosen by kind, casting the two untyped arguments to that
 * action's types. Kind 1 forwards the click to a listener on behalf of a search bar; every other
 * kind tracks a button click and hands its action to a checkbox snippet's interaction.
 */
package unnamed

import android.view.View
import com.zomato.driver.zriderob.ui.base.VSearchBar
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.snippets.ZCheckBoxType3Snippet

class DispatchingClickListener2(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : View.OnClickListener {
    public override fun onClick(view: View?) {
        when (kind) {
            // The clicked view is ignored. A non-null argument of the wrong type makes the cast
            // throw, and a null second argument fails the non-null cast.
            1 -> onSearchBarClick(first as View.OnClickListener?, second as VSearchBar)
            else -> onCheckBoxClick(first as ZCheckBoxType3Snippet, second as ButtonData)
        }
    }

    companion object {
        private fun onCheckBoxClick(snippet: ZCheckBoxType3Snippet, data: ButtonData) {
            // Tracking is skipped when no tracker is set, but the secondary action below still
            // runs.
            if (TrackingEventSender.getTracker() != null) {
                TrackingEventSender.trackClick(data)
            }
            val interaction = snippet.interaction
            if (interaction != null) {
                interaction.onSecondaryAction(data.clickAction)
            }
        }

        private fun onSearchBarClick(listener: View.OnClickListener?, bar: VSearchBar) {
            if (listener != null) {
                // Passes the bar's edit text as the clicked view, so the listener sees the text
                // field.
                listener.onClick(bar.binding.edittext)
            }
        }
    }
}
