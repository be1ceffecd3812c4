/*
 * Action that hides the activity's no-content state and shows its progress indicator.
 */
package unnamed

import com.zomato.driver.zriderob.ui.home.OnboardingActivity

class OnboardingResetAction(private val activity: OnboardingActivity) : Function0<Unit> {
override fun invoke() {
OnboardingActivity.setNoContentVisible(activity, false)
activity.setProgressVisible(true)
}
}
