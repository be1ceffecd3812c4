package unnamed

import android.view.View
import com.zomato.android.zcommons.zStories.ZStoryFragmentType4
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

class LongPressHideListener(val fragment: ZStoryFragmentType4) :
    View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        fragment.isAutoPlay = true
        // binding must still be non-null here; the !! throws otherwise.
        fragment.progressAnimator?.pause()
        fragment.videoPlayer?.clearItem()
        val binding = fragment.binding!!
        binding.topBar.visibility = View.GONE
        binding.progressLayout.progressView.visibility = View.GONE
        binding.footer.visibility = View.GONE
        binding.controls.visibility = View.GONE
        binding.subtitle.visibility = View.GONE
        // The tracking event is sent only when a logger is set.
        LoggerHolder.logger?.let {
            it.onLoading()
            TrackingEventSender.instance.trackWithType(
                BaseTrackingData.create(fragment.storyData?.trackingDataList),
                "tap6",
                MapUtils.singletonMap("var3" to 0)
            )
        }
        // Returning true consumes the long press, so no click is delivered after it.
        return true
    }
}
