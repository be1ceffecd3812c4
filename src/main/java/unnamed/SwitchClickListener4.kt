/*
 * One click handler class serves several unrelated views. The caseId given at construction picks
 * the branch and the type that target is cast to, so the two must be paired when the listener is
 * built. Most branches pass the click to the target's interaction callback, together with data
 * read from the target. Others change state directly: they cycle the camera flash, submit a custom
 * tip or flip a checkbox. Any caseId outside 0 to 7 falls through to the tabular snippet branch.
 */
package unnamed

import android.view.HapticFeedbackConstants
import android.view.KeyEvent
import android.view.View
import com.library.zomato.uikit.snippets.type56.TakePhotoSnippetType56View
import com.zomato.android.zmediakit.photos.photos.view.CameraActivity
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.molecules.ZTipPillView
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType3.InteractiveSnippetType3
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type30.ZV2ImageTextSnippetType30
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type74.ZV2ImageTextSnippetType74
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.ZV3ImageTextSnippetType34
import com.zomato.ui.lib.organisms.snippets.inputtext.type4.ZInputTextType4
import com.zomato.ui.lib.organisms.snippets.tabularsnippet.type2.TabularSnippetType2

/**
 * Click listener whose behaviour on [target] is selected by [caseId].
 */
class SwitchClickListener4(val target: KeyEvent.Callback, val caseId: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        // If target does not match caseId, the cast throws ClassCastException on click, not at
        // construction.
        when (caseId) {
            0 -> {
                val snippet = target as TakePhotoSnippetType56View
                TakePhotoSnippetType56View.DEFAULT_STYLE
                snippet.interactionCallback?.onTakePhotoClicked()
            }

            1 -> {
                val activity = target as CameraActivity
                CameraActivity.CODE_NONE
                val controller = activity.cameraController
                if (controller != null) {
                    // With no camera bound yet, the click does nothing.
                    val flashMode: Int? = controller.controller?.imageCaptureFlashMode
                    if (flashMode != null) {
                        // Each tap moves the mode 0 to 2, 2 to 1 and 1 to 0, so three taps return
                        // to the start, and the icon gets the same new mode. Any other value
                        // changes nothing and gives no haptic.
                        when (flashMode) {
                            0 -> {
                                v.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                                activity.cameraController?.setFlashMode(2)
                                activity.updateFlashIcon(2)
                            }
                            1 -> {
                                v.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                                activity.cameraController?.setFlashMode(0)
                                activity.updateFlashIcon(0)
                            }
                            2 -> {
                                v.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                                activity.cameraController?.setFlashMode(1)
                                activity.updateFlashIcon(1)
                            }
                        }
                    }
                }
            }

            2 -> {
                val pillView = target as ZTipPillView
                // The input is trimmed, and a missing text counts as "".
                val input = pillView.inputField.inputText.trim().toString()
                // run lets return@run skip the numeric check while still reaching the field reset
                // below.
                run {
                    // Empty input is accepted only if the right button allows it, and then the tip
                    // is selected without touching customTipAmount.
                    if (input.isEmpty()) {
                        val allowEmpty =
                            pillView.data?.textfield?.rightButton?.allowEmptyInput == true
                        if (allowEmpty) {
                            pillView.interaction?.onTipSelected(pillView.data)
                            return@run
                        }
                    }
                    // An amount is set only if it is all digits and above zero, so " 50 " becomes "50".
                    if (input.isNumeric() && input.toDouble() > 0) {
                        pillView.data?.customTipAmount = input
                        pillView.interaction?.onTipSelected(pillView.data)
                    }
                }
                // The field is cleared after every click, whether or not a tip was selected. For
                // example, "abc" or "0" is dropped with no callback.
                pillView.inputField.setText("")
            }

            3 -> {
                val snippet = target as InteractiveSnippetType3
                v.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                // The whole data object goes to the callback, and a null interaction drops the
                // click.
                snippet.interaction?.onRightIconClick(snippet.data)
            }

            4 -> {
                val snippet = target as ZV2ImageTextSnippetType30
                // Only the click action is passed, so null data sends null.
                snippet.interaction?.onClickAction(snippet.data?.clickAction)
            }

            5 -> {
                val snippet = target as ZV2ImageTextSnippetType74
                // The view itself is passed along with its data.
                snippet.interaction?.onV2ImageTextSnippetType74Clicked(snippet, snippet.data)
            }

            6 -> {
                val snippet = target as ZV3ImageTextSnippetType34
                ZV3ImageTextSnippetType34.INITIAL_STATE
                val checkBox = snippet.checkBox
                // The checkbox flips in place without any call from this branch, e.g. checked
                // becomes unchecked.
                checkBox.isChecked = !checkBox.isChecked
            }

            7 -> {
                val inputText = target as ZInputTextType4
                v.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                // A null at any step of the data, container, button chain sends a null click
                // action.
                inputText.interaction?.onActionItemClick(
                    inputText.data?.bottomContainer?.button?.clickAction
                )
            }

            else -> {
                val snippet = target as TabularSnippetType2
                // The second entry of items is taken, then that entry's first element. Each step
                // is a safe call, so a missing step sends null actionItemData.
                snippet.interaction?.onItemClicked(
                    snippet.data?.items
                        ?.let { ListUtils.getItemOrNull(1, it) }
                        ?.let { ListUtils.getItemOrNull(0, it) }
                        ?.actionItemData
                )
                // The tap is reported for the same item that was clicked.
                val item = snippet.data?.items
                    ?.let { ListUtils.getItemOrNull(1, it) }
                    ?.let { ListUtils.getItemOrNull(0, it) }
                TrackingEventSender.trackClick(item)
            }
        }
    }
}
