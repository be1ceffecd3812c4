/*
 * Handles clicks on a toggle-vote snippet: a click flips the snippet's state and redraws both
 * buttons, and the debounced path reports the left button's click action.
 */
package unnamed

import android.graphics.Rect
import android.view.HapticFeedbackConstants
import android.view.View
import com.zomato.ui.atomiclib.data.TriggerAnimationActionData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.snippets.toggle.ToggleVoteSnippet

class ToggleVoteClickListener(private val snippet: ToggleVoteSnippet) : DebouncedClickListener() {

    override fun onDebouncedClick(v: View?) {
        val leftButton = snippet.leftButton
        val leftButtonGlobalVisibleRect =
            Rect().also { leftButton.getGlobalVisibleRect(it) }
        // This is a copy of the left button's on-screen bounds, and its centre becomes the
        // animation origin. For example, left 100, right 300, top 50 and bottom 150 give (200,
        // 100).
        val centeredRect = Rect(
            leftButtonGlobalVisibleRect.left,
            leftButtonGlobalVisibleRect.top,
            leftButtonGlobalVisibleRect.right,
            leftButtonGlobalVisibleRect.bottom
        )
        val snippetData = snippet.snippetData
        val actionData = snippetData?.leftInitialButton?.clickAction?.actionData
        // Only the left initial button's action list is prepared here, whatever the state; action
        // data that is not a list skips this step.
        if (actionData is List<*>) {
            actionData.forEach {
                val leftInitialActionData = (it as? ActionItemData)?.actionData
                if (leftInitialActionData is TriggerAnimationActionData) {
                    leftInitialActionData.x = centeredRect.centerX()
                    leftInitialActionData.y = centeredRect.centerY()
                    // A null shouldPerformHapticFeedback counts as false. The view flag is set
                    // before feedback is performed, because a view with feedback disabled does not
                    // emit it.
                    leftButton.isHapticFeedbackEnabled =
                        leftInitialActionData.shouldPerformHapticFeedback ?: false

                    if (leftInitialActionData.shouldPerformHapticFeedback == true) {
                        leftButton.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                    }
                }
            }
        }

        // The state "initial" picks the left final button's action; any other state, including
        // null, picks the left initial one.
        val clickActionData =
            if (snippetData?.state == "initial") snippetData.leftFinalButton?.clickAction
            else snippetData?.leftInitialButton?.clickAction
        if (clickActionData != null) {
            snippet.interaction?.onActionClicked(clickActionData)
        }
    }

    override fun onClick(v: View) {
        // Only "final" turns into "initial"; any other value becomes "final", and nothing changes
        // when snippetData is null.
        snippet.snippetData?.state =
            if (snippet.snippetData?.state == "final") "initial"
            else "final"

        snippet.updateLeftButton()
        snippet.updateRightButton()
        super.onClick(v)
    }
}
