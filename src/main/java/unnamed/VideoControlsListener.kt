/*
 * Copies state from the view's videoVM onto its controls. Each callback reads values from the view
 * model and sets a child view's visibility, text, background, bottom margin or seekbar data. Child
 * views that are null are skipped. A getter value of 0 selects VISIBLE and anything else GONE,
 * while 8 picks the button background and the macro margin. Several callbacks do nothing.
 */
package unnamed

import android.view.View
import com.calvizo.storeob.R
import com.zomato.ui.lib.organisms.snippets.videoSnippets.ZVideoAllControlsView1

class VideoControlsListener(val view: ZVideoAllControlsView1) :
    ControllerHost {
    override fun onSeekbarDataChanged() {
        val seekBar = view.seekBar
        if (seekBar != null) {
            val w = view.videoVM
            // With no view model, the seekbar data is cleared to null.
            seekBar.seekbarData = w?.getSeekbarListener()
        }
    }

    override fun onMuteVisibilityChanged() {
        val imageView = view.muteButton
        if (imageView != null) {
            val w = view.videoVM
            var i: Int = View.GONE
            // The mute button shows only when getPlaybackState returns 0. With any other value, or
            // no view model, it is hidden.
            if (w != null && w.getPlaybackState() == 0) {
                i = View.VISIBLE
            }
            imageView.visibility = i
        }
    }

    override fun onSeekbarVisibilityChanged() {
        val i: Int
        val frameLayout = view.bottomBarBackgroundView
        if (frameLayout != null) {
            val w = view.videoVM
            i = if (w != null && w.getLiveVisibility() == 0) View.VISIBLE else View.GONE
            frameLayout.visibility = i
        }

        // The time text is refreshed here as well, with the same value onTimeTextChanged writes.
        var w = view.seekbarTime
        if (w != null) {
            w.text = view.videoVM?.getTimeText()
        }

        w = view.seekbarTime
        // The background bar, time text and seekbar all use the same getLiveVisibility() == 0
        // test, so they show and hide together.
        if (w != null) {
            w.visibility =
                if (view.videoVM != null && view.videoVM!!.getLiveVisibility() == 0) View.VISIBLE else View.GONE
        }

        val timeLine = view.seekBar
        if (timeLine != null) {
            timeLine.visibility =
                if (view.videoVM != null && view.videoVM!!.getLiveVisibility() == 0) View.VISIBLE else View.GONE
        }
        val videoVM = view.videoVM
        // Playback listeners are notified last, after every view here has been updated.
        videoVM?.notifyPlaybackListeners()
    }

    override fun onEnabledChanged() {
        val w = view.videoVM
        w?.notifyAllControlListeners()
    }

    override fun onPlayPauseChanged() {
        val imageView = view.muteButton
        if (imageView != null) {
            val w = view.videoVM
            // Only a live-visibility value of 8 gives the button its background. Any other value,
            // or no view model, removes it.
            val drawable = if (w != null && w.getLiveVisibility() == 8) {
                ResourceUtils2.getDrawable(R.drawable.bg_video_control_button)
            } else {
                null
            }
            imageView.background = drawable
        }
    }

    override fun onLiveControlStateChanged() {
        val imageView = view.fullScreenButton
        if (imageView != null) {
            val w = view.videoVM
            imageView.visibility =
                if (w != null && w.getLiveControlState() == 0) View.VISIBLE else View.GONE
        }
    }

    override fun onPlaybackChanged() {
        val sc = view.muteButton
        if (sc != null) {
            val w = view.videoVM

            // The bottom margin is the macro spacing for 8 and 0 for any other value. Without a
            // view model it is null, and that value is passed on to setMarginsDefaultsNullable.
            val i = if (w != null) {
                if (w.getLiveVisibility() == 8) ResourceUtils2.getDimen(R.dimen.sushi_spacing_macro) else 0
            } else {
                null
            }

            sc.setMarginsDefaultsNullable(bottom = i)
        }
    }

    override fun onControlsVisibilityValueChanged() {
        val imageView = view.controlsViewGroup
        if (imageView != null) {
            val w = view.videoVM
            var i: Int = View.GONE
            if (w != null && w.getControlsVisibilityValue() == 0) {
                i = View.VISIBLE
            }
            imageView.visibility = i
        }
    }

    override fun onTimeTextChanged() {
        val w = view.seekbarTime
        if (w != null) {
            w.text = view.videoVM?.getTimeText()
        }
    }

    override fun onDurationTextChanged() {}


    override fun onPlaybackEnded() {}

    override fun onMuteStateChanged() {}

    override fun onThumbnailChanged() {}

    override fun onMuteIconChanged() {}

    override fun onProgressVisibilityChanged() {}

    override fun onControlsVisibilityChanged() {}

    override fun onPlaybackStarted() {}

    override fun onPlay() {}
}
