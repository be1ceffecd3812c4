/*
 * Sends one click to one of several views or screens, chosen by actionType. The clicked view is
 * ignored. Each branch casts callbackView to the type that branch expects, so the two constructor
 * values must agree, or onClick throws ClassCastException.
 */
package unnamed

import android.view.KeyEvent
import android.view.View
import com.calvizo.onboarding.ui.webview.AppWebViewActivity
import com.zomato.ui.atomiclib.molecules.StepperV2Listener
import com.zomato.ui.atomiclib.molecules.ZStepperV2
import com.zomato.ui.lib.organisms.snippets.crystal.type5.CrystalSnippetType5
import com.zomato.ui.lib.organisms.snippets.imagetext.type20.ZImageTextSnippetType20
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type15.ZV2ImageTextSnippetType15
import com.zomato.ui.lib.organisms.snippets.imagetimer.type1.ImageTimerSnippetType1Container
import com.zomato.ui.lib.organisms.snippets.timeline.type1.TimelineType1

class ActionClickDispatcher (
    val callbackView: KeyEvent.Callback?,
    val actionType: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Any actionType outside 0 to 6, negatives included, falls through to the timeline toggle.
        when(actionType){
            0 -> (callbackView as AppWebViewActivity).onBackPressed()
            1 -> (callbackView as ImageTitleHorizontalSubtitleType34Snippet).let {
                // Hands the snippet's own data back to its interaction listener. With no listener
                // set, the tap does nothing.
                it.interactionListener?.onDataUpdated(it.data)
            }
            // Throws ClassCastException if the stepper interface is not a StepperV2Listener. The
            // tap reaches the wrapped ZStepper's listener as its root tap (an add).
            2 -> (callbackView as ZStepperV2).stepperInterface?.let {
                (it as StepperV2Listener).stepper.getStepperInterface()?.onAddClicked()
            }
            3 -> (callbackView as CrystalSnippetType5).performClick()
            // Only the type check is done for this snippet
            4 -> callbackView as ZImageTextSnippetType20
            5 -> (callbackView as ZV2ImageTextSnippetType15).let { type ->
                type.interaction?.onItemSelected(type.snippetData)
            }
            6 -> (callbackView as ImageTimerSnippetType1Container).let { container ->
                container.data?.let { data ->
                    data.tag?.clickAction?.let {
                        // Forwards only when data, its tag and the tag's click action are all
                        // present. If any link in that chain is null, the tap is ignored.
                        container.interaction?.onItemDataClick(it, data)
                    }
                }
            }
            else -> (callbackView as TimelineType1).toggle()
        }
    }
}
