package unnamed

import android.Manifest.permission.POST_NOTIFICATIONS
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import java.lang.ref.WeakReference

/**
 * Asks for the notification permission (API 33 and up); either answer moves the sequence on.
 */
class PermissionNotificationRequest(
    val activityRef: WeakReference<HostActivity?>,
    val permissionHelper: MapCallbackHolder?,
    eventHandler: (PermissionResult) -> Unit,
    callback: () -> Unit,
    otherCallback: () -> Unit
) : PermissionRequest(activityRef, callback, otherCallback, eventHandler) {

    override val tag: String
        get() = "NOTIFICATION"

    @SuppressLint("InlinedApi")
    override fun isGranted(): Boolean {
        // Without a helper there is no context to check against, so it counts as not granted.
        val helper = permissionHelper ?: return false
        return ContextCompat.checkSelfPermission(helper.context, POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
    }

    @SuppressLint("InlinedApi")
    override fun onRequest() {
        permissionHelper?.requestPermissions(arrayOf(POST_NOTIFICATIONS)) { result ->
            if (result[POST_NOTIFICATIONS] == true) onGranted() else onDenied()
        }
    }
}
