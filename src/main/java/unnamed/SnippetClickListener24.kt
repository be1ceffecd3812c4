/*
 * A single click listener that dispatches on an integer type code to one of several kinds of
 * target. Each code casts target to a specific class, so a target of the wrong class throws
 * ClassCastException on click. Most cases forward the target's own data to its interaction
 * callback when that callback is non-null.
 */
package unnamed

import android.view.View
import com.zomato.driver.zriderob.ui.videoassist.OBVideoFragment
import com.zomato.ui.lib.organisms.snippets.accordion.type5.ZAccordionSnippetType5
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type6.ZTagLayout6
import com.zomato.ui.lib.organisms.snippets.imagetext.type40.ZImageTextSnippetType40
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type38.ZV2ImageTextSnippetType38
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.ZV2ImageTextSnippetType79
import com.zomato.ui.lib.organisms.snippets.rescards.v2type13.ZV2ResCardType13
import com.zomato.ui.lib.organisms.snippets.textbutton.type3.ZTextButtonSnippetType3
import com.zomato.ui.lib.utils.clearBackground

class SnippetClickListener24(
    val type: Int,
    val target: Any
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (this.type) {
            // Code 0 treats target as a no-argument function and calls it.
            0 -> (this.target as Function0<Unit>).invoke()
            1 -> {
                val fragment = target as OBVideoFragment
                // Nothing happens when videoPlayer is null. Otherwise it seeks 10 s ahead in
                // the current item.
                fragment.videoPlayer?.let { player ->
                    player.seekTo(player.currentPosition + 10000)
                }
            }
            2 -> {
                val accordionSnippet = this.target as ZAccordionSnippetType5
                accordionSnippet.toggleExpanded()
            }
            // Code 3 clears the tag's background, triggers haptic feedback with constant 1, and
            // notifies the interaction. It then queues TaskRunnable4 on the tag view, so that task
            // runs after this click handler returns.
            3 -> {
                val tagLayout = this.target as ZTagLayout6
                tagLayout.tagView.clearBackground()
                view.performHapticFeedback(1)
                tagLayout.interaction?.onTagInteraction(tagLayout.data)
                tagLayout.tagView.post(TaskRunnable4(2, tagLayout))
            }
            4 -> {
                val imageTextSnippet = this.target as ZImageTextSnippetType40
                imageTextSnippet.interaction?.onImageTextSnippetType40Clicked(imageTextSnippet.data)
            }
            5 -> {
                val v2Snippet = this.target as ZV2ImageTextSnippetType38
                v2Snippet.interaction?.onV2ImageTextType38Clicked(v2Snippet.data)
            }
            6 -> {
                val snippet79 = this.target as ZV2ImageTextSnippetType79
                snippet79.interaction?.onIconClicked(snippet79.snippetData)
            }
            // Code 7 calls onRightButtonAction only when both data and interaction are non-null. A
            // missing ratingContainer or rightButton passes a null action.
            7 -> {
                val resCardType = this.target as ZV2ResCardType13
                val snippetDataType13 = resCardType.data
                if (snippetDataType13 != null) {
                    val interaction = resCardType.interaction
                    if (interaction != null) {
                        val ratingContainer = snippetDataType13.ratingContainer
                        val actionItemData = ratingContainer?.rightButton?.clickAction
                        interaction.onRightButtonAction(actionItemData)
                    }
                }
            }
            else -> {
                // Every code other than 0 through 7 lands here. Target is then treated as a
                // ZTextButtonSnippetType3.
                val buttonSnippet = this.target as ZTextButtonSnippetType3
                buttonSnippet.interaction?.let { snippetInteractionProvider ->
                    val buttonData = buttonSnippet.data
                    val actionItemData = if (buttonData != null) buttonData.clickAction else null
                    // The top-level clickAction takes priority. buttonData.clickAction is used
                    // only when the first is null, so the callback may still receive null.
                    val clickAction = if (actionItemData == null) {
                        buttonSnippet.data?.buttonData?.clickAction
                    } else {
                        actionItemData
                    }
                    snippetInteractionProvider.onClickAction(clickAction)
                }
                // This runs whether or not an interaction exists, but only when a logger is set.
                // It passes buttonData, which may be null.
                EventLoggerUtils.logger?.let { logger ->
                    logger.onLoading()
                    TrackingEventSender.instance.reportFailure(buttonSnippet.data?.buttonData)
                }
            }
        }
    }
}
