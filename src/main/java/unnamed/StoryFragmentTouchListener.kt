/*
 * Handles touches on a story page whose state lives in the ZStoryFragmentType4 it is given. On
 * press it records the touch start on the fragment. On release during auto-play it ends auto-play,
 * restores the bottom controls and resumes the progress animation. Otherwise, if the release is
 * within a small distance of the press and the first story holds network video, it toggles sound
 * on the icon, in the shared setting and in the player. It also sends a tracking event.
 */
package unnamed

import android.view.MotionEvent
import android.view.View
import com.calvizo.storeob.R
import com.zomato.android.zcommons.zStories.ZStoryFragmentType4
import com.zomato.android.zcommons.zStories.data.ZStoryType4Data
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.data.video.NetworkVideoData

class StoryFragmentTouchListener(val storyFragment: ZStoryFragmentType4) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // The view handles the event first. The listener then always reports it as consumed.
        v?.onTouchEvent(event)
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                event!!.getRawX()
                // touchDownX is taken from getY(), and ACTION_UP compares it with touchUpX, which
                // also comes from getY(), so the tap test measures vertical distance within the
                // view.
                storyFragment.touchDownY = event.getRawY()
                storyFragment.touchDownX = event.getY()
            }

            MotionEvent.ACTION_MOVE -> {
                event!!.getRawY()
                event.getRawY()
            }

            MotionEvent.ACTION_UP -> {
                val touchUpX = event!!.getY()
                // The first release after auto-play only exits auto-play and does not toggle
                // sound. Each optional icon is made visible when its data exists and otherwise set
                // to 8 (View.GONE).
                if (storyFragment.isAutoPlay) {
                    storyFragment.isAutoPlay = false
                    val binding = storyFragment.binding
                    binding!!.bottomContainer.root.setVisibility(View.VISIBLE)
                    val storyData = storyFragment.storyData
                    if ((storyData?.rightIconsContainer?.toggleButtonContainer?.toggleButton != null)) {
                        val binding2 = storyFragment.binding
                        binding2!!.bottomRightBookmark.setVisibility(View.VISIBLE)
                    } else {
                        storyFragment.binding!!.bottomRightBookmark.setVisibility(8)
                    }
                    val storyData2 = storyFragment.storyData
                    if ((storyData2?.rightIconsContainer?.shareIcon != null)) {
                        val binding3 = storyFragment.binding
                        binding3!!.bottomRightShare.setVisibility(View.VISIBLE)
                    } else {
                        storyFragment.binding!!.bottomRightShare.setVisibility(8)
                    }
                    val it = storyFragment.storyData
                    // The progress bar is shown whether or not progress bar data is present.
                    if (it?.progressBarData != null) {
                        val binding4 = storyFragment.binding
                        binding4!!.vibesProgressBar.setVisibility(View.VISIBLE)
                    } else {
                        storyFragment.binding!!.vibesProgressBar.setVisibility(View.VISIBLE)
                    }
                    val storyData3 = storyFragment.storyData
                    if (storyData3?.rightIconsContainer?.moreIcon != null) {
                        val binding5 = storyFragment.binding
                        binding5!!.bottomRightMore.setVisibility(View.VISIBLE)
                    } else {
                        storyFragment.binding!!.bottomRightMore.setVisibility(8)
                    }
                    // The animator is resumed only when it is paused, so an animator that is
                    // running or absent is left alone.
                    storyFragment.progressAnimator?.takeIf { it.isPaused }?.resume()
                    storyFragment.videoPlayer?.releaseItem()
                } else if (Math.abs(storyFragment.touchDownX - touchUpX) <= ResourceUtils.getDimen(R.dimen.size_32)) {
                    // Only the first vibesList entry is examined. Sound toggling happens only when
                    // its media payload is a NetworkVideoData.
                    val data = storyFragment.storyWrapper?.vibesList?.get(0)?.storyPageData as? ZStoryType4Data
                    if ((data?.media?.payload is NetworkVideoData)) {
                        // The icon, the shared sound setting and the player's mute state are
                        // switched together so they stay in step.
                        if (SoundState.enabled) {
                            storyFragment.updateVolumeIcon(false)
                            SoundState.SettingsUpdater.setEnabled(false)
                            storyFragment.videoPlayer?.playerHelper?.mute()
                            // The event is sent only when a logger is present. var4 is true in
                            // this mute branch and false in the unmute branch.
                            EventLoggerUtils.logger?.let {
                                it.onLoading()
                                TrackingEventSender.instance.trackWithType(BaseTrackingData.create(storyFragment.storyData?.trackingDataList), "tap5", MapUtils.mapOf("var3" to 0, "var4" to true))
                                Unit
                            }
                        } else {
                            storyFragment.updateVolumeIcon(true)
                            SoundState.SettingsUpdater.setEnabled(true)
                            storyFragment.videoPlayer?.playerHelper?.unmute()
                            EventLoggerUtils.logger?.let {
                                it.onLoading()
                                TrackingEventSender.instance.trackWithType(BaseTrackingData.create(storyFragment.storyData?.trackingDataList), "tap5", MapUtils.mapOf("var3" to 0, "var4" to false))
                                Unit
                            }
                        }
                    }
                }
            }
        }
        return true
    }
}
