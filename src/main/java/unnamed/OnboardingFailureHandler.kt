/*
 * Failure callback for OnboardingActivity: logs a PAGE_OPEN_FAILED event carrying the given
 * event_type, hides progress, then shows the no-content state.
 */
package unnamed

import com.zomato.driver.zriderob.ui.home.OnboardingActivity

class OnboardingFailureHandler(private val activity: OnboardingActivity) : Function1<String?, Unit> {
    override fun invoke(eventType: String?) {
        activity.getAnalyticsTracker().trackEvent(
            AnalyticsEventType.PAGE_OPEN_FAILED,
            MapUtils.mapOfPair(Pair("event_type", eventType)),
        )
        activity.setProgressVisible(false)
        OnboardingActivity.setNoContentVisible(activity, true)
    }
}
