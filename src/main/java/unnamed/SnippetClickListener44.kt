/*
 * Sends clicks from eight kinds of target through one View.OnClickListener, picked by `type`.
 * `target` is cast to that branch's class and throws if it doesn't match. Most branches read the
 * target's interaction and data at click time and forward them, and do nothing when no interaction
 * is set. Others dismiss a bottom sheet, run a lambda, send a tracking event, or toggle video
 * playback. Any `type` above 7, or below 0, falls to the video rail branch.
 */
package unnamed

import android.view.View
import com.library.zomato.uikit.base.ui.GenericBottomSheet
import com.library.zomato.uikit.snippets.type83.HeaderTitleTagBodyType83Snippet
import com.zomato.ui.lib.organisms.snippets.headers.ZHeaderSnippetType9
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type56.ZV2ImageTextSnippetType56
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type1.ZV3ImageTextSnippetType1
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type66.ZV3ImageTextSnippetType66
import com.zomato.ui.lib.organisms.snippets.videoSnippets.ZVideoSelectiveControlsRailItem

class SnippetClickListener44(
    val type: Int,
    val target: Any?
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            0 -> { // case 0
                val self = target as HeaderTitleTagBodyType83Snippet
                // The card's tap, as the card's own click listener reports it.
                self.callback?.onBodyDetailsClicked()
            }
            1 -> { // case 1
                val self = target as GenericBottomSheet
                self.dismiss()
            }
            2 -> { // case 2
                // Any no-argument function works here; its return value is thrown away.
                val self = target as Function0<*>
                self.invoke()
            }
            3 -> { // case 3
                val self = target as CrystalHeaderBannerSnippetType1
                val callback = self.interaction
                if (callback != null) {
                    // The button's click action wins; when the button or its action is null,
                    // `actionItemData` is sent instead, and that may also be null.
                    val data = self.data?.buttonData?.clickAction ?: self.data?.actionItemData
                    callback.onTap(data)
                }
            }
            4 -> { // case 4
                val self = target as ZHeaderSnippetType9
                val interaction = self.interaction
                if (interaction != null) {
                    // The right button data may be null, and it is passed on unchanged.
                    val data = self.currentData?.bottomContainerData?.rightButton
                    interaction.onButtonClicked(data)
                }
            }
            5 -> { // case 5
                val self = target as ZV2ImageTextSnippetType56
                val interaction = self.interaction
                interaction?.onV2ImageTextSnippetType56Clicked(self.data)
            }
            6 -> { // case 6
                val self = target as ZV3ImageTextSnippetType1
                // This branch only records a click event for the holder's current data; it starts
                // no action.
                TrackingEventSender.trackClick(self.holder.currentData)
            }
            7 -> { // case 7
                val self = target as ZV3ImageTextSnippetType66
                val interaction = self.interaction
                if (interaction != null) {
                    val data = self.snippetData
                    val clickAction = data?.clickAction
                    interaction.onSnippetClicked(clickAction)
                }
            }
            else -> { // default
                val self = target as ZVideoSelectiveControlsRailItem
                // Playback toggles only when a view model is attached.
                self.videoVM?.playOrPause()
            }
        }
    }
}
