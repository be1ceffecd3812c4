/*
 * Fetches remote config with the given minimum interval, activates it once a fetch succeeds, and
 * reports a thrown error as an RC_FETCH_FAILURE analytics event. The catch only covers exceptions
 * thrown while starting the fetch; a Task that fails later reaches no listener here.
 */
package unnamed

import com.google.android.gms.tasks.Task

class FetchRunnable(val minimumFetchIntervalInSeconds: Long) : Runnable {
    override fun run() {
        try {
            val fetchTask: Task<Void> =
                RemoteConfig.getInstance().fetch(minimumFetchIntervalInSeconds)
            // A fetched config is activated, and the outcome logged.
            fetchTask.addOnSuccessListener {
                RemoteConfig.getInstance().activate().addOnCompleteListener(RemoteConfigActivateListener())
            }
        } catch (th: Throwable) {
            val analyticsEvents = analyticsLazy.value
            val analyticsEventType = AnalyticsEventType.RC_FETCH_FAILURE
            val message = th.message
            // Connectivity is sent as the string "true" or "false", beside the exception message
            // and the type "error".
            val networkConnected = NetworkHelper.isNetworkConnected().toString()
            analyticsEvents.trackEvent(
                analyticsEventType,
                MapUtils.toMap(
                    *arrayOf<Pair<String, Any?>>(
                        Pair("error_msg", message),
                        Pair("event_value", networkConnected),
                        Pair("event_type", "error")
                    )
                )
            )
        }
    }
}
