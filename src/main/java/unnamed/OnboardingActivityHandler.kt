package unnamed

import com.zomato.driver.zriderob.ui.home.OnboardingActivity

private class OnboardingActivityHandler(
    private val activity: OnboardingActivity,
) : Function1<Resource<OnboardingActionData>, Unit> {


    override fun invoke(resource:Resource<OnboardingActionData>) {
        // Each resource state goes to its own handler; all three are built fresh for each emission
        // around the same activity.
        ResourceObserver.handleResource(
            resource = resource,
            onResetAction = OnboardingResetAction(activity),
            onStepChange = OnboardingStepLambda(activity = activity),
            onFailure = OnboardingFailureHandler(
                activity = activity
            )
        )
    }
}
