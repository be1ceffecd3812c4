/*
 * Single click listener where type selects the handler. 0 goes to a selectable type 33 snippet and
 * any value above 2 to a snackbar. 1 runs a story fragment's click action and its tracking, and 2
 * hands rail item data to an info rail view's interaction. owner and extra are cast per branch, so
 * they must match the type or the click throws ClassCastException.
 */
package unnamed

import android.view.View
import androidx.fragment.app.Fragment
import com.library.zomato.uikit.snippets.type33.ImageTitleSelectableSnippetType33View
import com.zomato.android.zcommons.zStories.ZStoryFragmentType4
import com.zomato.android.zcommons.zStories.data.ZStoriesTopContainer
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.organisms.snippets.imagetext.inforail.RailItemsData
import com.zomato.ui.lib.organisms.snippets.snackbar.type1.SnackbarSnippetType1
import java.io.Serializable

class TrackingClickListener(private val owner: Any?, private val extra: Serializable?, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(type) {
            0 -> onCancel(owner as ImageTitleSelectableSnippetType33View)
            1 -> onClickAction(owner as ZStoryFragmentType4, extra as ZStoriesTopContainer)
            // extra may be null here, and it is still passed through to setRailItems.
            2 -> onClick(owner as InfoRailItemView, extra as RailItemsData?)
            else -> onSnackbarClick(owner as SnackbarSnippetType1)
        }
    }

    private fun onClick(view: InfoRailItemView, data: RailItemsData?) {
        // Nothing happens if interactionRef or the object it returns is null.
        view.interactionRef?.get()?.setRailItems(data)
    }

    private fun onSnackbarClick(view: SnackbarSnippetType1) {
        view.javaClass
    }

    private fun onClickAction(view: ZStoryFragmentType4, actionContainer: ZStoriesTopContainer) {
        // When the fragment is not added no action is performed, but tracking below still runs.
        val fragment: Fragment? = if (view.isAdded) view else null
        // Only act while the hosting activity is still alive
        fragment?.activity?.takeIf { !it.isFinishing && !it.isDestroyed }?.let {
            // A null logger skips the action; the action itself is the container's clickAction.
            EventLoggerUtils.logger?.performAction(it, actionContainer.clickAction)
        }
        // The tap event uses the story's tracking list, which is null when storyData is null.
        TrackingEventSender.trackWithType(BaseTrackingData.create(view.storyData?.trackingDataList), "tap", null)
        // bottomContainer is passed only if it is a TrackableItem; otherwise null is passed.
        TrackingEventSender.reportFailure(view.storyData?.bottomContainer as? TrackableItem, null)
    }

    private fun onCancel(cancelView: ImageTitleSelectableSnippetType33View) {
        cancelView.javaClass
    }
}
