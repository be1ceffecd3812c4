package unnamed

import android.content.Context
import android.content.pm.PackageManager

object PhoneCallUtils {
    /** True when this device can't place phone calls (it has no telephony). */
    @JvmStatic
    fun isCallBlocked(context: Context): Boolean =
        !context.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)
}
