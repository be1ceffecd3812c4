/*
 * One click listener serving several snippet views: listenerType selects the behaviour, and the
 * stored view is cast to the type that value expects. A failed cast makes the click do nothing.
 * Type 2 forwards the primary action and may send click tracking. Type 3 flips the video sound
 * state when the video has audio. Any value outside 0 to 3 treats the view as TipsSnippetType3.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import com.library.zomato.uikit.snippets.type57.TitleSubtitleSelectableSnippetType57View
import com.zomato.android.zmediakit.photos.photos.view.CameraPreviewView
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type76.ZV2ImageTextSnippetType76
import com.zomato.ui.lib.organisms.snippets.tips.type3.TipsSnippetType3

class SnippetClickListener16(private val view: ViewGroup, private val listenerType: Int): View.OnClickListener {

    /**
     * The parameter named view shadows the constructor property, so the snippet is reached through
     * this.view.
     */
    override fun onClick(view: View?) {
        when (listenerType) {

            0 -> {
                // No click handling for this snippet type
                (this.view as? TitleSubtitleSelectableSnippetType57View)?.apply {
                }
            }

            1 -> {
                (this.view as? CameraPreviewView)?.apply {
                    data?.apply {
                        interaction?.onDataClick(this)
                    }
                }
            }

            2-> {
                (this.view as? ZV2ImageTextSnippetType76)?.apply {
                    interaction?.onPrimaryAction(currentData)
                    // Tracking is sent only when the current data has a right button whose
                    // disableClickTracking returns false.
                    var shouldLog = false
                    currentData?.rightButton?.let { button ->
                        shouldLog = !button.disableClickTracking()
                    }
                    if (shouldLog) {
                        // The event is dispatched only when a tracker exists, and prepare is
                        // called on it first.
                        TrackingProvider.tracker?.let { tracker ->
                            tracker.prepare()
                            TrackingEventSender.dispatchEvent(ClickTrackingEvent, currentData?.rightButton)
                        }
                    }
                }
            }

            3 -> {
                (this.view as? VideoSnippet)?.apply {
                    (currentData as? NullSnippetData)?.apply {
                        var shouldToggle = false

                        // Only a hasAudio value of exactly 1 enables the toggle; null or any other
                        // number leaves the sound unchanged.
                        videoData?.let {
                            if (it.snippetVideoConfig?.hasAudio == 1)
                                shouldToggle = true
                        }


                        if (shouldToggle) {
                            // The new state inverts the global VideoSoundState flag, not this
                            // snippet's own soundState.
                            val newSoundState = !VideoSoundState.isSoundEnabled
                            soundState = newSoundState
                            (interaction as? VideoSnippet.Interaction)?.onSoundToggled(currentData as NullSnippetData, newSoundState)
                        }
                    }
                }
            }

            else -> {
                (this.view as? TipsSnippetType3)?.apply {
                    interaction?.onDataUpdated(data)
                }
            }

        }
    }
}
