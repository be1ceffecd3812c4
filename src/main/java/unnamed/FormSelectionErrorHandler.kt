/*
 * Handles a failed form-type response for FormSelectionActivity when invoked. It logs
 * FORM_SELECTED_FAILED with the error message as event_value (null if there is no error), hides
 * the progress indicator, shows the error state and stores the helpline number.
 */
package unnamed

import com.calvizo.onboarding.ui.formSelection.FormSelectionActivity
import com.zomato.driver.zriderob.network.model.OnboardingFormTypeResponseData

class FormSelectionErrorHandler(val activity: FormSelectionActivity) :
		((OnboardingFormTypeResponseData) -> Unit) {
	override fun invoke(errorData: OnboardingFormTypeResponseData) {
		val formTypeEventTracker = activity.formTracker
		formTypeEventTracker.trackEvent(
				AnalyticsEventType.FORM_SELECTED_FAILED,
				mapOf("event_value" to errorData.error?.message)
		)
		activity.setProgressVisibility(false)
		activity.updateErrorState(true, errorData.error)
		// helplineNumber becomes null when the response carries no error.
		activity.helplineNumber =
				errorData.error?.helplineNumber
	}
}
