/*
 * On a long press, pauses the story, hides its overlay controls and sends a tracking event.
 */
package unnamed

import android.view.View
import com.zomato.android.zcommons.zStories.ZStoryFragmentType4
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

class LongPressHideListener(val fragment: ZStoryFragmentType4) :
    View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        fragment.isAutoPlay = true
        fragment.progressAnimator?.pause()
        fragment.videoPlayer?.clearItem()
        // binding must be set when a long press arrives; the !! throws otherwise.
        val binding = fragment.binding!!
        // The views that StoryFragmentTouchListener shows again when the press ends.
        binding.bottomRightBookmark.visibility = View.GONE
        binding.vibesProgressBar.visibility = View.GONE
        binding.bottomContainer.root.visibility = View.GONE
        binding.bottomRightShare.visibility = View.GONE
        binding.bottomRightMore.visibility = View.GONE
        TrackingEventSender.instance.trackWithType(
            BaseTrackingData.create(fragment.storyData?.trackingDataList),
            "tap6",
            MapUtils.singletonMap("var3" to 0)
        )
        // Returning true consumes the long click, so no regular click is delivered for the same
        // press.
        return true
    }
}
