/*
 * Handles a successful onboarding form-type response for FormSelectionActivity by hiding progress,
 * clearing the error state and tracking the success event.
 */
package unnamed

import com.calvizo.onboarding.ui.formSelection.FormSelectionActivity
import com.zomato.driver.zriderob.network.model.OnboardingFormTypeResponseData

class FormSelectionHandler(
    val activity: FormSelectionActivity,
) : Function1<OnboardingFormTypeResponseData, Unit> {

    override fun invoke(data: OnboardingFormTypeResponseData): Unit {
        activity.setProgressVisibility(false)
        activity.updateErrorState(isRenderError = false, data = null)
        activity.formTracker.trackEvent(
            AnalyticsEventType.FORM_SELECTED_SUCCESS,
            null
        )
        // With no formId, nothing is stored and no navigation happens. Otherwise the id is written
        // under "form_id" before openNextStep is called.
        data.data?.formId?.let {
            AppPreferences.putStringSync(
                "form_id",
                it
            )
            OnboardingNavigator.openNextStep(activity)
        }
        return Unit
    }
}
