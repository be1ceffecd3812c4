/*
 * Extends the delegating video interaction so that, after each base handler runs, the media
 * snippet's mute button and seekbar time text follow the view model. A missing view model hides
 * both views.
 */
package unnamed

import android.view.View
import android.widget.TextView
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1VideoView

class MediaSnippetVideoBinder(
    ue: ControllerHost,
    @JvmField val videoView: MediaSnippetType1VideoView
) : DelegatingVideoViewInteraction(ue) {

    override fun onMuteVisibilityChanged() {
        super.onMuteVisibilityChanged()
        // The mute button shows only when the playback state equals 0; a null view model gives
        // GONE.
        videoView.muteButton.visibility = if (videoView.videoVM?.getPlaybackState() == 0) View.VISIBLE else View.GONE
    }

    override fun onTimeTextChanged() {
        super.onTimeTextChanged()
        videoView.seekbarTime?.setText(videoView.videoVM?.getTimeText())
    }

    override fun onSeekbarVisibilityChanged() {
        super.onSeekbarVisibilityChanged()
        // Listeners are notified only after the visibility is applied, so they see the updated
        // seekbar.
        videoView.seekbarTime.visibility = if (videoView.videoVM?.getLiveVisibility() == View.VISIBLE) View.VISIBLE else View.GONE
        videoView.videoVM?.notifyPlaybackListeners()
    }
}
