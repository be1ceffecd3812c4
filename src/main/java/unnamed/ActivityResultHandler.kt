/*
 * Turns the result of a multiple-permission request into a media access level for
 * SelectMediaActivity. It reads the granted flags for the permissions that match the device's API
 * level, derives FULL, PARTIAL or DENIED, and stores that level in the view model's noticeData.
 * Any level but DENIED registers media observers; DENIED shows the denial dialog instead.
 */
package unnamed

import android.os.Build
import androidx.activity.result.ActivityResultCallback
import com.calvizo.storeob.R
import com.zomato.android.zmediakit.photos.photos.view.SelectMediaActivity

/**
 * The media permission result of SelectMediaActivity; owner must be that activity.
 */
class ActivityResultHandler(val owner: Any): ActivityResultCallback<Map<String, Boolean>> {

    override fun onActivityResult(o: Map<String, Boolean>) {
        val activity = owner as SelectMediaActivity
        val results = o as Map<*, *>
        // Falls back to the theme's themeColor400 when the intent carries no primaryColor; the
        // colour is only used by the denial dialog.
        val primaryColor = activity.intent.getIntExtra("primaryColor", resolveThemeColor(activity, R.attr.themeColor400))
        val readPermission: String
        val writePermission: String
        if (Build.VERSION.SDK_INT < 33) {
            readPermission = "android.permission.READ_EXTERNAL_STORAGE"
            writePermission = "android.permission.WRITE_EXTERNAL_STORAGE"
        } else {
            readPermission = "android.permission.READ_MEDIA_IMAGES"
            // From API 33 on, the second permission checked is READ_MEDIA_VIDEO, kept under the
            // name writePermission.
            writePermission = "android.permission.READ_MEDIA_VIDEO"
        }
        // A permission absent from the result map, or mapped to null, counts as not granted.
        val readGranted = results.filterKeys { it == readPermission }.values.firstOrNull() as Boolean? ?: false
        val writeGranted = results.filterKeys { it == writePermission }.values.firstOrNull() as Boolean? ?: false
        val sdkInt = Build.VERSION.SDK_INT
        // Before API 33 both storage permissions are needed, from 33 on either media permission is enough
        val fullAccess = if (sdkInt < 33) readGranted && writeGranted else readGranted || writeGranted
        val state = when {
            fullAccess -> MediaAccessLevel.FULL
            // With images and video both refused on API 34 or later, a true
            // READ_MEDIA_VISUAL_USER_SELECTED still yields PARTIAL.
            sdkInt >= 34 -> {
                if (results.filterKeys { it == "android.permission.READ_MEDIA_VISUAL_USER_SELECTED" }.values.firstOrNull() == true) {
                    MediaAccessLevel.PARTIAL
                } else {
                    MediaAccessLevel.DENIED
                }
            }
            else -> MediaAccessLevel.DENIED
        }
        activity.viewModel.noticeData.value = state
        if (state != MediaAccessLevel.DENIED) {
            // PARTIAL registers observers exactly as FULL does.
            activity.viewModel.registerMediaObservers(true)
        } else {
            @Suppress("UNCHECKED_CAST")
            val permissions = (results.keys as Set<String>).toTypedArray()
            // The denied-permission dialog: asks again (request code 4, which the activity's
            // onRequestPermissionsResult handles) or opens the app's settings.
            if (permissions.isNotEmpty()) {
                // Only the first key of the result map is passed on, so the map's order decides
                // which permission that is; an empty map shows nothing.
                PermissionHelper.onPermissionDenied(PermissionRationaleAction(permissions[0], primaryColor, activity), activity, 4)
            }
        }
    }

}
