/*
 * Opens a deeplink string as an ACTION_VIEW intent and records a trigger event before the start.
 * The intent carries a boolean extra that marks the source as in-app.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

object DeeplinkOpener {

    private const val IS_SOURCE_IN_APP = "isSourceInApp"

    @JvmStatic
    fun openDeeplink(context: Context?, deeplink: String?) {
        // A null or empty deeplink does nothing at all, and no tracking event is sent.
        if (!deeplink.isNullOrEmpty()) {
            TrackingHelper.trackLifecycle(
                TrackingHelper.LifecycleState.TRIGGERED,
                TrackingHelper.ComponentType.DEEPLINK,
                deeplink
            )
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(deeplink))
                val extras = Bundle()
                extras.putBoolean(IS_SOURCE_IN_APP, true)
                intent.putExtras(extras)
                // A start from outside an activity needs a task of its own.
                if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // With a null context nothing starts, but the trigger event has already been
                // tracked.
                context?.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                e.toString()
                // Only ActivityNotFoundException is caught and logged here, so any other exception
                // from parsing or starting reaches the caller.
                TrackingHelper.logException(e)
            }
        }
    }
}
