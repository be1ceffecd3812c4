/*
 * Handles an activity result in one of two ways chosen by kind. Kind 0 hands a picked file URI to
 * the web view activity's pending filePathCallback, and any other kind treats target as a
 * PermissionRequest and reports whether it was granted.
 */
package unnamed

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.calvizo.onboarding.ui.webview.AppWebViewActivity

class ResultCallbackDispatcher(val kind: Int, val target: Any) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            0 -> {
                val activity = target as AppWebViewActivity
                val activityResult = result
                val callback = activity.filePathCallback
                // With no pending callback the result is dropped; otherwise the callback gets the
                // URI on success, or null on a non-OK code, missing data or an exception.
                if (callback != null) {
                    if (activityResult.resultCode == Activity.RESULT_OK) {
                        val data = activityResult.data
                        if (data != null) {
                            try {
                                val uris = arrayOf(data.data)
                                activity.filePathCallback?.onReceiveValue(uris)
                                return
                            } catch (e: Exception) {
                                TrackingHelper.logException(e)
                                activity.filePathCallback?.onReceiveValue(null)
                                return
                            }
                        }
                    }
                    callback.onReceiveValue(null)
                }
            }

            else -> {
                val request = target as PermissionRequest
                val isGranted = request.isGranted()
                val onResult = request.onEvent
                // The order differs by branch: on grant onGranted runs before the result event, on
                // denial the event runs before onDenied.
                if (isGranted) {
                    request.onGranted.invoke()
                    onResult.invoke(PermissionResult.Granted(request.tag))
                } else {
                    onResult.invoke(PermissionResult.Denied(request.tag))
                    request.onDenied()
                }
            }
        }
    }
}
