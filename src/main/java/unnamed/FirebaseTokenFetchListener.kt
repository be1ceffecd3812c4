/*
 * A completion listener for a string token task. On failure it logs firebase_token_fetch_failure
 * with the connectivity flag and network type, joined as "true | wifi"-style text. On success it
 * passes the result string to successCallback and then logs a success event. Both events are
 * tagged with a fixed caller name.
 */
package unnamed

import unnamed.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging

class FirebaseTokenFetchListener(
    private val successCallback: (token: String) -> Unit
) : OnCompleteListener<String> {
    private val caller = "OnboardingActivity"

    override fun onComplete(task: Task<String>) {
        val caller = caller
        val callback = successCallback

        if (!task.isSuccessful) {
            val isNetworkConnected = NetworkHelper.isNetworkConnected()
            val appContext = CoreKitDeepLinkHandler.communicator.getAppContext()
            val networkType = NetworkHelper.getNetworkTypeName(appContext)
            task.exception

            RunbasicUtils.logEvent(
                "firebase_token_fetch_failure",
                value = "${isNetworkConnected.toString()} | ${networkType}",
                caller = caller
            )
            // Returning here means the callback never runs for a failed task.
            return
        }

        val token = (task.result).toString()
        callback(token)
        task.exception

        RunbasicUtils.logEvent(
            "firebase_token_fetch_success",
            caller = caller
        )
    }


}
