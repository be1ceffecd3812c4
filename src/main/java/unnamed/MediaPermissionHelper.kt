/*
 * Works out whether the app may read the user's images or videos and, when it may not, asks for
 * the permissions through the given launcher. getPermissionState checks the list from
 * getPermissionsForMediaType. When some permissions are missing, it returns PARTIAL if
 * user-selected media access is granted, and otherwise DENIED, after either showing a snackbar
 * whose action asks again or asking directly. requestPermissions adds the user-selected permission
 * on UPSIDE_DOWN_CAKE and later.
 */
package unnamed

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.calvizo.storeob.R
import com.google.android.material.snackbar.Snackbar

object MediaPermissionHelper {

    fun getPermissionState(activity: Activity, requestLauncher: ActivityResultLauncher2?, alwaysDenied: Boolean, mediaType: MediaType2): PermissionResult2 {
        // Below M, permissions are granted at install time, so the result is FULL.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val permissions = getPermissionsForMediaType(mediaType)
            val hasGranted = permissions.map { ContextCompat.checkSelfPermission(activity, it) }.filter { it == PackageManager.PERMISSION_GRANTED }
            // FULL needs every listed permission, e.g. both READ_MEDIA_IMAGES and READ_MEDIA_VIDEO
            // for IMAGES_AND_VIDEOS on TIRAMISU.
            if (hasGranted.size == permissions.size) {
                PermissionResult2.FULL
            } else {
                // This is true if at least one permission should show a rationale.
                val shouldShowRationale = permissions.firstOrNull { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) } != null
                // PARTIAL returns early, without launching a request.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && ContextCompat.checkSelfPermission(activity, android.Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) == PackageManager.PERMISSION_GRANTED) {
                    return PermissionResult2.PARTIAL
                }
                // The rationale is a snackbar on the screen's content whose action asks again.
                if (requestLauncher != null && alwaysDenied && shouldShowRationale) {
                    Snackbar.make(activity.findViewById<View>(android.R.id.content), R.string.permission_not_granted, Snackbar.LENGTH_LONG)
                        .setAction(R.string.grant_permission) { requestPermissions(requestLauncher, mediaType) }
                        .show()
                    return PermissionResult2.DENIED
                }
                // When no snackbar was shown, the request is launched at once. DENIED is still
                // returned because the result arrives later through the launcher.
                if (requestLauncher != null) {
                    requestPermissions(requestLauncher, mediaType)
                }
                PermissionResult2.DENIED
            }
        } else {
            PermissionResult2.FULL
        }
    }

    fun getPermissionsForMediaType(mediaType: MediaType2): ArrayList<String> {
        val permissionList = ArrayList<String>()
        // From TIRAMISU, read permissions are per media type. Before it, storage read and write
        // are requested for any type. On TIRAMISU and later, a type matching neither branch gives
        // an empty list, which getPermissionState reports as FULL.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (mediaType == MediaType2.IMAGES || mediaType == MediaType2.IMAGES_AND_VIDEOS) {
                permissionList.add(android.Manifest.permission.READ_MEDIA_IMAGES)
            }
            if (mediaType == MediaType2.VIDEOS || mediaType == MediaType2.IMAGES_AND_VIDEOS) {
                permissionList.add(android.Manifest.permission.READ_MEDIA_VIDEO)
            }
        } else {
            permissionList.add(android.Manifest.permission.READ_EXTERNAL_STORAGE)
            permissionList.add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        return permissionList
    }

    fun requestPermissions(requestLauncher: ActivityResultLauncher2, mediaType: MediaType2) {
        val permissions = getPermissionsForMediaType(mediaType)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // The list is freshly built here, so the extra entry does not leak into other callers.
            permissions.add(android.Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
        }
        requestLauncher.launch(permissions.toTypedArray())
    }
}
