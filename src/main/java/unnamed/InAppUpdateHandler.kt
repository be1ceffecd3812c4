/*
 * Drives the Play in-app update flow for an activity. onShown runs an update check only when
 * flexibleUpdate is false, and onHidden drops the activity and unregisters the install-state
 * listener if an update was requested. checkForUpdates asks the lazily built AppUpdateManager for
 * update info, then starts the chosen flow, resumes an update already in progress, or only tracks
 * the outcome. The listener registered during a requested update passes each install state to
 * InAppUpdateStateListener.
 */
package unnamed

import android.app.Activity
import android.content.IntentSender
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.zomato.driver.zriderob.ui.home.OnboardingActivity
import kotlin.Pair

class InAppUpdateHandler(
    activity: OnboardingActivity?,
    val flexibleUpdate: Boolean
) : SnippetCallbacks {

    // flags for update
    var updateRequested = false

    /**
     * Cleared in onHidden; every later launch goes through a null check, so no flow starts once
     * the handler is hidden.
     */
    var activity: Activity? = activity

    val analytics: AnalyticsEvents by lazy {
        AnalyticsEvents()
    }

    /**
     * Built on first access from whatever activity is set at that moment; if that activity is
     * null, the manager stays null for this handler's lifetime, because lazy caches the result.
     */
    val appUpdateManager: AppUpdateManager? by lazy {
        this.activity?.let { AppUpdateManagerFactory.create(it) }
    }

    val installStateListener: InstallStateUpdatedListener by lazy {
        InstallStateUpdatedListener { installState ->
            DebugLog.logDebug(installState.toString())
            InAppUpdateStateListener(this).onStateUpdate(installState)
        }
    }

    override fun onShown() {
        // With flexibleUpdate true only the tracking event fires; with false a fresh check runs
        // and the re-initiate event is sent with event_value "false".
        val value = flexibleUpdate
        TrackingHelper.trackTimedEvent("OnActivityResult, isFlexibleUpdate: $value")
        if (value) {
            // do nothing
        } else {
            checkForUpdates()
            analytics.trackEvent(
                AnalyticsEventType.APP_UPDATE_DOWN_RE_INITIATE,
                MapUtils.mapOf(
                    Pair("event_type", "google_in_app_update"),
                    Pair("event_value", value.toString())
                )
            )
        }
    }

    override fun onHidden() {
        // The activity is dropped first so that a check result arriving later finds no activity
        // and launches nothing.
        activity = null
        if (updateRequested) {
            // unregister receiver
            appUpdateManager?.unregisterListener(installStateListener)
        }
    }

    fun checkForUpdates() {
        val updateInfoTask = appUpdateManager?.appUpdateInfo
        TrackingHelper.trackTimedEvent("Checking for updates")
        // The flag is written before the async result arrives, so it marks that a check began, not
        // that it finished.
        AppPreferences.preferences.edit().putBoolean("update_check_initiated", true).apply()
        updateInfoTask?.addOnSuccessListener { InstallState ->

            if (InstallState.updateAvailability() == 2) { // available update present
                TrackingHelper.trackTimedEvent("Update available")
                // update type 0 is the flexible flow, 1 the immediate one
                if (InstallState.isUpdateTypeAllowed(if (flexibleUpdate) 0 else 1)) {
                    // initiate update
                    updateRequested = true
                    // Registered before the flow starts so install states from it are caught;
                    // onHidden unregisters it only because updateRequested was set just above.
                    appUpdateManager?.registerListener(installStateListener)
                    val appUpdateType =
                        if (flexibleUpdate) {
                            0
                        } else {
                            1
                        }
                    // Skipped when the activity was cleared or is finishing, because the flow is
                    // launched from a live activity.
                    activity?.takeIf { !it.isFinishing }?.let {
                        try {
                            appUpdateManager?.startUpdateFlowForResult(
                                InstallState,
                                appUpdateType,
                                it,
                                UPDATE_REQUEST_CODE
                            )
                        } catch (e: IntentSender.SendIntentException) {
                            DebugLog.logDebug(e.message)
                        }
                    }
                } else {
                    TrackingHelper.trackTimedEvent("Update unavailable")
                }
            } else if (InstallState.updateAvailability() == 3) {
                // app update in progress
                activity?.takeIf { !it.isFinishing }?.let {
                    try {
                        // Type 1 is passed whatever flexibleUpdate says, so an in-progress update
                        // always resumes through the immediate flow.
                        appUpdateManager?.startUpdateFlowForResult(
                            InstallState,
                            1,
                            it,
                            UPDATE_REQUEST_CODE
                        )
                    } catch (e: IntentSender.SendIntentException) {
                        DebugLog.logDebug(e.message)
                    }
                }
                TrackingHelper.trackTimedEvent("Update is in progress")
            } else {
                TrackingHelper.trackTimedEvent("No Update available")
            }
        }
    }

    companion object {
        /** OnboardingActivity hands the update flow's result with this code back to onShown. */
        const val UPDATE_REQUEST_CODE = 2040
    }
}
