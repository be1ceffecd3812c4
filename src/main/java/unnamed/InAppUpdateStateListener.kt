/*
 * Reacts to install state changes from the Play Core update flow and drives the owning
 * InAppUpdateHandler. Status 11 completes the update and sends an APP_UPDATE_DOWNLOADED event
 * carrying the flexible-update flag as text. Status 4 hides the handler and stores
 * update_available as false. Status 5 or CANCELED re-checks for updates unless the update is
 * flexible. Any other status is only logged.
 */
package unnamed

import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus

class InAppUpdateStateListener(val owner: InAppUpdateHandler) : InstallStateUpdatedListener {
    override fun onStateUpdate(pm: InstallState) {
        if (pm.installStatus() == 11) {
            TrackingHelper.trackTimedEvent("Update downloaded, isFlexibleUpdate: " + owner.flexibleUpdate)
            // Nothing is completed when the owner holds no update manager, but the analytics event
            // below is still sent.
            owner.appUpdateManager?.completeUpdate()

            val analyticsEvents = owner.analytics
            val qt = AnalyticsEventType.APP_UPDATE_DOWNLOADED
            val s = owner.flexibleUpdate.toString()
            analyticsEvents.trackEvent(
                qt, MapUtils.fromPairs(
                    Pair("event_type", "google_in_app_update"),
                    Pair("event_value", s)
                )
            )
        } else if (pm.installStatus() == 4) {
            TrackingHelper.trackTimedEvent("Update installed")
            owner.onHidden()
            AppPreferences.preferences.edit().putBoolean("update_available", false).apply()
        } else if (pm.installStatus() == 5 || pm.installStatus() == InstallStatus.CANCELED) {
            TrackingHelper.trackTimedEvent("Update failed/cancelled, isFlexibleUpdate: " + owner.flexibleUpdate)
            // A flexible update that fails is left alone, so the check is repeated only for the
            // other mode.
            if (!owner.flexibleUpdate) {
                owner.checkForUpdates()
            }
        } else {
            TrackingHelper.trackTimedEvent("InstallStateUpdatedListener: state: ${pm.installStatus()}")
        }
    }
}
