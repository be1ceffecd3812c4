/*
 * Callable handler that turns a PermissionResult into an APP_PERMISSION event on the activity's
 * analytics tracker. Granted sends event_type "granted" and Denied sends "denied", each with the
 * result's permission as event_value. Any other kind of result sends nothing.
 */
package unnamed

import com.calvizo.onboarding.ui.appIntroductory.view.AppIntroductoryActivity

class PermissionEventHandler(val activity: AppIntroductoryActivity) : (PermissionResult) -> Unit {
    override fun invoke(result: PermissionResult) {
        when (result) {
            is PermissionResult.Granted -> {
                activity.analyticsEvents.trackEvent(
                    AnalyticsEventType.APP_PERMISSION,
                    MapUtils.createMap(
                        "event_type" to "granted",
                        "event_value" to result.permission,
                    ),
                )
            }

            is PermissionResult.Denied -> {
                activity.analyticsEvents.trackEvent(
                    AnalyticsEventType.APP_PERMISSION,
                    MapUtils.createMap("event_type" to "denied", "event_value" to result.permission),
                )
            }

            else -> Unit
        }
    }
}
