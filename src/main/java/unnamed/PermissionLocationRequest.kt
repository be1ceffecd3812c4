/*
 * Checks and requests fine-location permission, and treats the request as granted only when the
 * permission is held and the GPS provider is on. isGranted checks the permission through
 * permissionRequester's context but reads GPS state through the weakly held activity, so both must
 * be present for a true result. onRequest asks through permissionRequester and reads the result
 * map. It shows an explanation dialog on denial, opens location settings through launcher when GPS
 * is off, or otherwise calls onGranted.
 */
package unnamed

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.provider.Settings
import androidx.core.content.ContextCompat
import com.calvizo.storeob.R
import java.lang.ref.WeakReference

class PermissionLocationRequest(
    val weakActivity: WeakReference<HostActivity?>,
    val permissionRequester: MapCallbackHolder?,
    onEvent: (PermissionResult) -> Unit,
    onGranted: PermissionSuccessAction,
    onDenied: PermissionSuccessCallback
) : PermissionRequest(weakActivity, onGranted, onDenied, onEvent) {

    override val tag: String
        get() = "ACCESS_LOCATION"

    val permissions =
        arrayOf(ACCESS_FINE_LOCATION)

    @SuppressLint("InlinedApi")
    override fun isGranted(): Boolean {
        // With no requester there is no context to check against, so the permission counts as not
        // granted.
        val permissionRequester = permissionRequester ?: return false

        val isGranted =
            permissions.all {
                ContextCompat.checkSelfPermission(permissionRequester.context, it) == PackageManager.PERMISSION_GRANTED
            }

        return isGranted && isGpsEnabled()
    }

    @SuppressLint("InlinedApi")
    override fun onRequest() {
        // If permissionRequester is null, nothing is requested and no outcome callback runs.
        permissionRequester?.requestPermissions(permissions) { map ->
            when {
                // Only an explicit false shows the dialog; a missing key falls through to the GPS
                // check.
                map[ACCESS_FINE_LOCATION] == false -> {
                    // If the activity has already been collected, the dialog is skipped and no
                    // callback runs.
                    val context = weakActivity.get() ?: return@requestPermissions

                    MapCallbackHolder.PermissionDialog.show(
                        context,
                        R.string.enable_location_message,
                        EnableLocationAction(this),
                        DelegatingInvokeAction(this)
                    )
                }
                // Permission granted but GPS is off: send the user to the location settings
                !isGpsEnabled() -> launcher?.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                else -> onGranted()
            }
        }
    }

    fun isGpsEnabled(): Boolean {
        val context = weakActivity.get()
        // A missing activity, or a service that is not a LocationManager, yields false.
        val locationManager = context?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return false
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }
}
