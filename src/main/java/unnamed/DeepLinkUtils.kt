/*
 * Opens deep links as ACTION_VIEW intents, tracking each trigger and logging launch failures
 * through TrackingHelper. It also exposes the screen width taken from ResourceUtils' context.
 */
package unnamed

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils

object DeepLinkUtils {
    @JvmStatic
    fun getScreenWidth(): Int {
        return ResourceUtils.context.resources.displayMetrics.widthPixels
    }

    @JvmStatic
    fun openDeepLink(context: Context?, deepLink: String?) {
        openDeepLinkWithBundle(context, deepLink, null)
    }

    @JvmStatic
    fun openDeepLinkWithBundle(context: Context?, deepLink: String?, bundle: Bundle?) {
        // Null or empty links return before anything is tracked.
        if (TextUtils.isEmpty(deepLink)) {
            return
        }
        TrackingHelper.trackLifecycle(TrackingHelper.LifecycleState.TRIGGERED, TrackingHelper.ComponentType.DEEPLINK, deepLink)
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(deepLink))

            // A bundle passed by the caller is modified in place and gains isSourceInApp = true.
            val deeplinkExtras: Bundle? = bundle ?: Bundle()

            deeplinkExtras!!.putBoolean("isSourceInApp", true)
            intent.putExtras(deeplinkExtras)
            // A context that is not an Activity gets FLAG_ACTIVITY_NEW_TASK, which starting an
            // activity from outside an Activity requires; with a null context nothing is started.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            context?.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            //No activity found for this deep-link
            e.toString()
            TrackingHelper.logException(e)
        }
    }
}
