/*
 * Routes one click listener class to many screens: kind picks the branch, and target is cast to
 * the type that branch expects. A target of the wrong type fails the cast at click time. Most
 * snippet branches pass the snippet's data to its optional interaction callback. Some branches
 * first send click tracking when a tracker or logger is present.
 */
package unnamed

import android.view.View
import com.zomato.android.zcommons.webview.ui.WebViewActivity
import com.zomato.driver.zriderselfie.assetselfie.AssetSelfieFragment
import com.zomato.ui.lib.organisms.snippets.addRatingSnippets.addRatingSnippetType3.AddRatingSnippetType3
import com.zomato.ui.lib.organisms.snippets.addRatingSnippets.addRatingSnippetType3.AddRatingSnippetType3Data
import com.zomato.ui.lib.organisms.snippets.imagetext.type6.ZImageTextSnippetType6
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type44.ZV2ImageTextSnippetType44
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type26.ZV3ImageTextSnippetType26
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type47.ZV3ImageTextSnippetType47
import com.zomato.ui.lib.organisms.snippets.textfield.type3.ZTextFieldSnippetType3

class ClickHandler8(val kind: Int, val target: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val activity: WebViewActivity = target as WebViewActivity
                activity.onBackPressed();
            }
            1 -> {
                val fragment: AssetSelfieFragment = target as AssetSelfieFragment
                // binding!! throws if the fragment's view binding is already null, so a click
                // after the view is torn down crashes here.
                val value: String = fragment.binding!!.selfieCameraView.toggleCamera();
                fragment.analyticsTracker.trackSwitchCamera(value)
            }
            2 -> {
                val snippet: AddRatingSnippetType3 = target as AddRatingSnippetType3
                val tracker = TrackingRegistry.getTracker()
                if (tracker != null) {
                    // The click is tracked only when a tracker is registered; the expand below
                    // runs either way.
                    TrackingEventSender.trackClick(snippet.data?.viewAllConfig?.button)
                }
                val data: AddRatingSnippetType3Data? = snippet.data
                // Shows every item by passing the full count (0 when data or items are null), then
                // hides the view-all container so it cannot be clicked again.
                snippet.showItems(data, data?.items?.size ?: 0)
                snippet.viewAllContainer.visibility = View.GONE
            }
            3 -> {
                val snippet: ZImageTextSnippetType6 = target as ZImageTextSnippetType6
                snippet.interaction?.onImageTextSnippetType6Clicked(snippet.snippetData)
            }
            4 -> {
                val snippet: ZV2ImageTextSnippetType44 = target as ZV2ImageTextSnippetType44
                // Falls back to -1 when no data or repeat count is set; shakeCount is updated
                // before the interaction callback runs.
                val repeatCount: Int = snippet.currentData?.imageAnimationMaxRepeatCount ?: -1
                snippet.shakeCount = repeatCount
                snippet.interaction?.onV2ImageTextSnippetType44Clicked(snippet.currentData)
            }
            5 -> {
                val snippet: ZV3ImageTextSnippetType26 = target as ZV3ImageTextSnippetType26
                val tracker = TrackingRegistry.logger
                if (tracker != null) {
                    // onLoading is called on the logger before the button click is tracked, and
                    // only when a logger exists.
                    tracker.onLoading()
                    TrackingEventSender.trackClick(snippet.snippetData?.bottomButton)
                }
                val action = snippet.interaction
                val snippetData = snippet.snippetData
                action?.onClickAction(snippetData?.bottomButton?.clickAction)
            }
            6 -> {
                val snippet: ZV3ImageTextSnippetType47 = target as ZV3ImageTextSnippetType47
                snippet.interaction?.onActionClick(snippet.snippetData?.clickAction)
            }
            7 -> {
                val videoView: VideoSnippetView = target as VideoSnippetView
                // Evaluates to true only when hasAudio equals 1; a non-placeholder data type or
                // any missing link gives false, and the click then does nothing.
                val isSilent: Boolean = (videoView.currentData as? PlaceholderSnippetData)
                    ?.videoData
                    ?.snippetVideoConfig
                    ?.hasAudio
                    ?.let({ it == 1 })
                    ?: false
                if (isSilent != false) {
                    // The sound state is always the inverse of SoundState.debugMode.
                    val soundState = !SoundState.debugMode
                    videoView.setSoundState(soundState)
                    // The same computed state goes to the view and to the callback, so the two
                    // stay in agreement.
                    videoView.interaction?.onSoundToggled(videoView.currentData as PlaceholderSnippetData, soundState)
                }
            }
            else -> {
                val snippet: ZTextFieldSnippetType3 = target as ZTextFieldSnippetType3
                val tracker = TrackingRegistry.logger
                if (tracker != null) {
                    tracker.onLoading()
                    TrackingEventSender.trackClick(snippet.data?.clearButton)
                }
                // Clears the text in place; a null Editable is skipped by the safe call.
                snippet.editText.text?.clear()
                snippet.textInputLayout.setEndIconMode(0)
                // Passing null removes every pending callback and message on this handler, so
                // earlier text-change work cannot run after the clear.
                snippet.textChangeHandler.removeCallbacksAndMessages(null)
                // A zero delay still posts to the queue, so the runnable runs on a later loop
                // pass, after this click finishes.
                snippet.textChangeHandler.postDelayed(ActionRunnable2(1, snippet, null), 0)
            }
        }
    }
}
