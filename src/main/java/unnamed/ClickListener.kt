/*
 * Routes a view click to the snippet or callback captured in target, choosing the handler by kind.
 * Each branch casts target first, so a kind that doesn't match the object throws
 * ClassCastException. Most branches read the snippet's data at click time and pass it, or a click
 * action taken from it, to the snippet's interaction. When that interaction is null, the click has
 * no further effect.
 */
package unnamed

import android.view.View
import com.zomato.driver.zriderob.ui.videoassist.OBVideoFragment
import com.zomato.ui.lib.data.action.UpdateSnippetActionData
import com.zomato.ui.lib.organisms.snippets.accordion.type3.ZAccordionSnippetType3
import com.zomato.ui.lib.organisms.snippets.crystal.videosnippet.CrystalVideoSnippetType1
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type5.ZTagLayout5
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type37.ZV2ImageTextSnippetType37
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.ZV2ImageTextSnippetType79
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type41.ZV3ImageTextSnippetType41
import com.zomato.ui.lib.organisms.snippets.instructions.v2.view.AudioInstructionPillView
import com.zomato.ui.lib.organisms.snippets.rescards.v2type13.ZV2ResCardType13
import com.zomato.ui.lib.organisms.snippets.textbox.TextBoxSnippet
import com.zomato.ui.lib.utils.ZTooltipView

/**
 * Click listener shared by several views; [kind] selects the handler for [target]:
 * - ClickListener(0) : wraps a listener function from a LocationSnippet
 * - ClickListener(1) : wraps an OBVideoFragment
 * - ClickListener(2) : wraps a ZAccordionSnippetType3
 * - ClickListener(3) : wraps a CrystalVideoSnippetType1
 * - ClickListener(4) : wraps a ZTagLayout5
 * - ClickListener(5) : wraps a ZV2ImageTextSnippetType37
 * - ClickListener(6) : wraps a ZV2ImageTextSnippetType79
 * - ClickListener(7) : wraps a ZV3ImageTextSnippetType41
 * - ClickListener(8) : wraps an AudioInstructionPillView
 * - ClickListener(9) : wraps a ZV2ResCardType13
 * - ClickListener(10): wraps a TextBoxSnippet
 * - any other kind   : wraps a ZTooltipView
 */
class ClickListener(val kind: Int, val target: Any) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                // Unchecked cast; the function's return value is ignored.
                val listener = target as Function0<*>
                listener.invoke()
            }
            1 -> {
                val fragment = target as OBVideoFragment
                // Turns on the fullscreen player's controls before seeking.
                fragment.binding.playerViewFullscreen.useController = true
                // Replays from the start of the current video.
                fragment.videoPlayer?.seekTo(0)
            }
            2 -> {
                val accordion = target as ZAccordionSnippetType3
                // Toggles only while the content view is visible; otherwise the click is ignored.
                if (accordion.contentXml.visibility == View.VISIBLE) {
                    // Flips the flag in place, so the analytics value, the listener and
                    // updateExpandedState below all see the new state.
                    accordion.data?.apply { isExpanded = !isExpanded }
                    EventLoggerUtils.logger?.let {
                        val data = accordion.data
                        // Reports "1" under titleKey when the data is now expanded, and "0" when
                        // it is collapsed or the data is null.
                        AnalyticsHelper.instance.reportSuccess(data,
                                mapOf(accordion.titleKey to if (data?.isExpanded == true) "1" else "0"))
                    }
                    accordion.listener?.onToggle(accordion.data)
                    // Null data collapses the view, because the missing flag defaults to false.
                    accordion.updateExpandedState(accordion.data?.isExpanded ?: false, false)
                }
            }
            3 -> {
                // The snippet's own root click: play when paused, pause when playing.
                (target as CrystalVideoSnippetType1).performClick()
            }
            4 -> {
                val tagLayout = target as ZTagLayout5
                val ctData = tagLayout.data?.tagData?.clickAction?.actionData
                // Only an update action that carries no data yet gets the item data
                val typedData = (ctData as? UpdateSnippetActionData)?.takeIf { it.data == null }
                // When the action qualifies but rvItemData is not a GenericSnippetData, the safe
                // cast assigns null.
                typedData?.rvItemData = tagLayout.data?.rvItemData as? GenericSnippetData
                // The tag interaction is called whether or not the action was filled in.
                tagLayout.interaction?.onTagInteraction(tagLayout.data)
            }
            5 -> {
                val snippet = target as ZV2ImageTextSnippetType37
                val actionItem = snippet.interaction
                // Passes the snippet's click action, possibly null, to onActionLongClick.
                actionItem?.onActionLongClick(snippet.snippetData?.clickAction)
            }
            6 -> {
                val snippet = target as ZV2ImageTextSnippetType79
                val iconClickAction = snippet.snippetData?.rightContainerData?.icon?.clickAction
                // A right-container icon with a click action routes the click to onIconClicked.
                // With no such action, or no data at all, the whole snippet counts as clicked.
                if (iconClickAction != null) {
                    snippet.interaction?.onIconClicked(snippet.snippetData)
                } else {
                    snippet.interaction?.onSnippetClicked(snippet.snippetData)
                }
            }
            7 -> {
                val snippet = target as ZV3ImageTextSnippetType41
                val snippetData = snippet.snippetData
                // Without data or a click action the click does nothing.
                if (snippetData != null && snippetData.clickAction != null) {
                    snippet.interaction?.setSnippetData(snippet.snippetData)
                }
            }
            8 -> {
                target as AudioInstructionPillView
                // Reports a success with null arguments when the registry has a tracker; the pill
                // view is used only for the cast.
                TrackingRegistry.getTracker()?.reportSuccess(null, null)
            }
            9 -> {
                val snippet = target as ZV2ResCardType13
                val data = snippet.data
                // Null data skips the call. Otherwise the right button's click action is passed,
                // which is null when the rating container or the button is missing.
                if (data != null) {
                    snippet.interaction?.onRightButtonAction(data.ratingContainer?.rightButton?.clickAction)
                }
            }
            10 -> {
                val snippet = target as TextBoxSnippet
                val btnData = snippet.currentData?.rightButton
                val action = btnData?.clickAction
                // Only a right button that carries a click action reaches setActionItem.
                if (action != null) {
                    snippet.interaction?.setActionItem(action)
                }
            }
            else -> {
                target as ZTooltipView
            }
        }
    }
}
