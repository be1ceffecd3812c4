/*
 * Routes each onboarding form-type resource to the activity by status: loading shows progress,
 * while success and error go to their handlers.
 */
package unnamed

import com.calvizo.onboarding.ui.formSelection.FormSelectionActivity
import com.zomato.driver.zriderob.network.model.OnboardingFormTypeResponseData

class FormSelectionResourceHandler(@JvmField val activity: FormSelectionActivity) : Function1<Resource<OnboardingFormTypeResponseData>, Unit> {
    public override fun invoke(resource: Resource<OnboardingFormTypeResponseData>) {
        val success = FormSelectionHandler(activity)
        val error = FormSelectionErrorHandler(activity)
        // Status ordinals: 0 success, 1 error, 2 loading
        when (resource.status.ordinal) {
            2 -> activity.setProgressVisibility(true)
            // The non-null assertion throws if a success or error resource arrives without data,
            // so both paths require a payload.
            0 -> success.invoke((resource.data)!!)
            1 -> error.invoke((resource.data)!!)
        }
    }
}
