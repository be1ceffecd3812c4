package unnamed

class InAppUpdateStateListener(val owner: InAppUpdateHandler) : InstallStateCallback {
    override fun onStateUpdated(pm: InstallStateInfo) {
        // Status 11, logged as a finished download, completes the update and records whether the
        // flow was flexible.
        if (pm.statusCode() == 11) {
            TrackingHelper.trackTimedEvent("Update downloaded, isFlexibleUpdate: " + owner.flexibleUpdate)
            owner.appUpdateManager?.finishUpdate()

            val analyticsEvents = owner.analytics.value
            val qt = AnalyticsEventType.APP_UPDATE_DOWNLOADED
            val s = owner.flexibleUpdate.toString()
            analyticsEvents.logEvent(
                qt, MapUtils.fromPairs(
                    Pair("event_type", "google_in_app_update"),
                    Pair("event_value", s)
                )
            )
        } else if (pm.statusCode() == 4) {
            TrackingHelper.trackTimedEvent("Update installed")
            // After install the handler is torn down and the update-available flag is cleared.
            owner.onDestroy()
            CoreKitDeepLinkHandler.instance.components().appPreferences().setUpdateAvailable(false)
        } else if (pm.statusCode() == 5) {
            TrackingHelper.trackTimedEvent("Update failed/cancelled, isFlexibleUpdate: " + owner.flexibleUpdate)
            // A failed or cancelled immediate update is checked for again; flexible ones are left
            // alone.
            if (!owner.flexibleUpdate) {
                owner.checkForUpdates()
            }
        } else {
            TrackingHelper.trackTimedEvent("InstallStateUpdatedListener: state: ${pm.statusCode()}")
        }
    }
}
