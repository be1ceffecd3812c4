/*
 * Turns each Resource of current onboarding step data into a ResourceObserver.handleResource call.
 * It supplies a reset action, a step handler and a failure handler, all bound to the same
 * OnboardingActivity.
 */
package unnamed

import com.zomato.driver.zriderob.ui.home.OnboardingActivity
import com.zomato.driver.zriderob.ui.home.data.CurrentStepResponseData

class OnboardingActivityHandler(
    private val activity: OnboardingActivity,
) : Function1<Resource<CurrentStepResponseData.Data>, Unit> {


    override fun invoke(resource:Resource<CurrentStepResponseData.Data>) {
        // A new set of the three handler objects is created on every invocation, and none is kept
        // between calls.
        ResourceObserver.handleResource(
            resource,
            OnboardingResetAction(activity),
            OnboardingStepLambda(activity = activity),
            OnboardingFailureHandler(
                activity = activity
            )
        )
    }
}
