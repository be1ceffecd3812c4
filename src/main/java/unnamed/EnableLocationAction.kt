package unnamed

import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * The location permission was refused: opens the app's settings page, where it can be granted;
 * the answer comes back through the request's launcher.
 */
class EnableLocationAction(private val request: PermissionLocationRequest) : Function0<Unit> {
    override fun invoke() {
        val context = request.weakActivity.get() ?: return
        request.launcher?.launch(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        )
    }
}
