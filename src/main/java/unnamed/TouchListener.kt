package unnamed

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import com.zomato.android.zcommons.zStories.ZStoryFragmentType3
import com.zomato.android.zcommons.zStories.data.ZStoryType3Data
import com.zomato.ui.lib.data.action.DeeplinkActionData

/**
 * Touch of a story's bottom container: a release opens the container's click action, the same
 * action a swipe up on the page opens.
 */
class TouchListener(val storyFragment: ZStoryFragmentType3, val item: ZStoryType3Data) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_UP) {
            val ctx = storyFragment.context ?: return true
            CommonsKitProvider.communicator?.let {
                it.getTracker()
                StoryTracker.trackClick(item)
            }
            CommonsKitProvider.communicator?.let { communicator ->
                val clickAction = item.bottomContainer?.clickAction
                (clickAction?.actionData as? DeeplinkActionData)?.transitionStyle = 1
                communicator.handleClickAction(ctx, clickAction)
            }
        }
        return true
    }
}
