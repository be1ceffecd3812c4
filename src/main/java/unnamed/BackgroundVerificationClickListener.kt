/*
 * Routes taps on a rider button by the click action's type. Deep links go to the event logger's
 * performAction with the fragment's context. api_call_on_tap actions make the fragment's view
 * model either complete or reload the current step. Any other action type, or a null button, does
 * nothing.
 */
package unnamed

import com.library.zomato.uikit.data.RiderButtonData
import com.library.zomato.uikit.snippets.type12.ButtonSnippetType12View
import com.zomato.driver.zriderob.ui.backgroundVerification.BackgroundVerificationFragment
import com.zomato.ui.atomiclib.data.action.ApiCallActionData

class BackgroundVerificationClickListener(private val fragment: BackgroundVerificationFragment) :
    ButtonSnippetType12View.ButtonClickListener {
    override fun onButtonClick(riderButtonData: RiderButtonData?) {
        if (riderButtonData?.clickAction?.actionType == "deeplink") {
            // If the logger is null, the deep link is dropped without any effect.
            EventLoggerUtils.logger?.performAction(
                fragment.requireContext(),
                riderButtonData?.clickAction
            )
        } else if (riderButtonData?.clickAction?.actionType == "api_call_on_tap") {
            val actionData = riderButtonData?.clickAction?.actionData

            // Any other id, or other action data, refetches the current step. A missing step id is
            // sent as an empty string.
            if (((actionData as? ApiCallActionData)?.id) == "complete_step") {
                // The source name and step id are read from the fragment at tap time, not when the
                // listener is built.
                fragment.baseViewModel.completeStep(
                    fragment.sourceName,
                    fragment.stepId ?: ""
                )
            } else {
                fragment.baseViewModel.getCurrentStepData(fragment.sourceName)
            }
        }
    }
}
