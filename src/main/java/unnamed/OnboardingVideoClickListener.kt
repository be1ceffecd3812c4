/*
 * Handles debounced taps on the fragment's bottom button. It first logs the click action's type to
 * analytics, then dispatches on that type: open the selfie capture, call the view model, or
 * perform the action through the shared logger. Null or unknown types are only logged.
 */
package unnamed

import android.view.View
import com.zomato.driver.zriderob.ui.videoassist.OBVideoFragment
import com.zomato.driver.zriderselfie.data.SelfieCaptureConfig
import com.zomato.ui.atomiclib.data.action.ApiCallActionData

class OnboardingVideoClickListener(val fragment : OBVideoFragment) : DebouncedClickListener() {
    override fun onDebouncedClick(v: View?) {
        val actionType = fragment.onboardingData?.bottomButton?.clickAction?.actionType
        val actionData = fragment.onboardingData?.bottomButton?.clickAction?.actionData
        fragment.analyticsTracker.trackEvent(
            AnalyticsEventType.BOTTOM_BUTTON_CLICKED,
            MapUtils.mapOf(Pair("event_type", actionType))
        )
        if(actionType == "open_selfie_screen") {
            fragment.stopVideoProgress()
            // The video progress is stopped first; action data that is not a SelfieCaptureConfig
            // is passed as null.
            fragment.onSelfieCaptureConfig(fragment.onboardingData?.bottomButton?.clickAction?.actionData as? SelfieCaptureConfig)
        } else if (actionType == "api_call_on_tap") {
            // Non-ApiCallActionData payloads do nothing. The id complete_step completes the
            // current step (an empty id when none is set), and any other id refetches the current
            // step's data.
            val actionData = actionData as? ApiCallActionData
            if(actionData != null) {
                if(actionData.id == "complete_step") {
                    fragment.viewModel.completeStep(fragment.sourceName, fragment.currentStepId ?: "")
                } else {
                    fragment.viewModel.getCurrentStepData(fragment.sourceName)
                }
            }
        } else if(actionType == "deeplink") {
            EventLoggerUtils.logger?.performAction(
                fragment.requireContext(),
                fragment.onboardingData?.bottomButton?.clickAction)
        }
    }
}
