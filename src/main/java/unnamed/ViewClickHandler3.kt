/*
 * One click listener shared by several stepper and snippet views, with actionType choosing the
 * branch. actionType must match the concrete type of target, or the cast throws
 * ClassCastException. Branch 1 drives a stepper: at or above maxCount it reports the limit,
 * otherwise it reports an add. Branches 2 to 4 pass the snippet's data to its interaction; 3 also
 * sends click tracking, and 4 first gives haptic feedback. Branch 5 clicks the radio button only
 * when it is not already checked. Any other value only casts target to a snackbar snippet.
 */
package unnamed

import android.view.KeyEvent
import android.view.View
import com.zomato.ui.atomiclib.molecules.StepperV2Listener
import com.zomato.ui.atomiclib.molecules.ZStepperV2
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type14.ZV2ImageTextSnippetType14
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type63.ZV2ImageTextSnippetType63
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type25.ZV3ImageTextSnippetType25
import com.zomato.ui.lib.organisms.snippets.radiobutton.type7.ZRadioButtonSnippetType7
import com.zomato.ui.lib.organisms.snippets.snackbar.type1.SnackbarSnippetType1

class ViewClickHandler3(
    val target: KeyEvent.Callback,
    val actionType: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (actionType) {
            1 -> {
                val stepper = target as ZStepperV2
                // Reaching maxCount already counts as the limit: with maxCount 5, a tap at count 5
                // calls onMaxCountReached instead of adding.
                if (stepper.count >= stepper.maxCount) {
                    val interaction = stepper.stepperInterface
                    // When no interface is set, nothing is reported. Otherwise the interface must
                    // be a StepperV2Listener, and the call goes through its own stepper's
                    // interface, which is asserted non-null here.
                    if (interaction != null) {
                        (interaction as StepperV2Listener).stepper.getStepperInterface()!!.onMaxCountReached()
                    }
                } else {
                    val interaction = stepper.stepperInterface
                    if (interaction != null) {
                        (interaction as StepperV2Listener).stepper.getStepperInterface()?.onAddClicked()
                    }
                }
            }
            2 -> {
                val snippet = target as ZV2ImageTextSnippetType14
                snippet.interaction?.onSnippetClick(snippet.data)
            }
            3 -> {
                val snippet = target as ZV2ImageTextSnippetType63
                snippet.interaction?.onItemClick(snippet.currentData)
                // Tracking runs after the click callback, and only when a tracker is registered.
                val trackingProvider = TrackingRegistry.getTracker()
                if (trackingProvider != null) {
                    TrackingEventSender.instance.trackClick(snippet.currentData)
                }
            }
            4 -> {
                val snippet = target as ZV3ImageTextSnippetType25
                // Haptic feedback fires before the selection callback.
                v.performHapticFeedback(3)
                snippet.interaction?.onSnippetSelected(snippet.data)
            }
            5 -> {
                val snippet = target as ZRadioButtonSnippetType7
                val data = snippet.data
                // the second operand is always true, so only the selection check below decides
                if (data == null || null as Boolean? != true) {
                    val latestData = snippet.data
                    // Null data, or an isChecked of false or null, counts as unchecked; a button
                    // that is already checked is not clicked again.
                    if (latestData == null || latestData.isChecked != true) {
                        snippet.radioButton?.performClick()
                    }
                }
            }
            else -> {
                // Only the cast runs, so a target of any other type throws ClassCastException.
                target as SnackbarSnippetType1
            }
        }
    }
}
