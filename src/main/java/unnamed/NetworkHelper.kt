/*
 * Answers two questions about connectivity through system services taken from NetworkHolder's
 * application: whether the active network is connected, and which cellular data type is in use.
 * The data type is read from the telephony service only when the given context holds the
 * READ_PHONE_STATE permission. Otherwise it is reported as unknown.
 */
package unnamed

import androidx.core.content.ContextCompat

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Build
import android.telephony.TelephonyManager

object NetworkHelper {
    @JvmStatic
    fun isNetworkConnected(): Boolean {
        val connectivityManager = NetworkHolder.communicator.getApplication()
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        // When there is no active network, the result is false.
        return networkInfo != null && networkInfo.isConnected
    }

    @JvmStatic
    fun getNetworkTypeName(context: Context?): String {
        val telephonyManager = NetworkHolder.communicator.getApplication()
            .getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // The context must be non-null, or this throws. The permission is checked against that
        // context, but the telephony manager comes from the application.
        val networkType = if (ContextCompat.checkSelfPermission(context!!, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            // From API 24 on, dataNetworkType is read; older versions read networkType.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                telephonyManager.dataNetworkType
            } else {
                telephonyManager.networkType
            }
        } else {
            TelephonyManager.NETWORK_TYPE_UNKNOWN
        }
        // Example: LTE gives "LTE " with a trailing space, like most names here. CDMA and 1xRTT
        // have no trailing space. Any type not listed, such as NR, gives "UNKNOWN ".
        return when (networkType) {
            TelephonyManager.NETWORK_TYPE_GPRS -> "GPRS "
            TelephonyManager.NETWORK_TYPE_EDGE -> "EDGE "
            TelephonyManager.NETWORK_TYPE_CDMA -> "CDMA"
            TelephonyManager.NETWORK_TYPE_UMTS -> "UMTS "
            TelephonyManager.NETWORK_TYPE_HSDPA -> "HSDPA "
            TelephonyManager.NETWORK_TYPE_HSUPA -> "HSUPA "
            TelephonyManager.NETWORK_TYPE_HSPA -> "HSPA "
            TelephonyManager.NETWORK_TYPE_EVDO_0 -> "EVDO_0 "
            TelephonyManager.NETWORK_TYPE_EVDO_A -> "EVDO_A "
            TelephonyManager.NETWORK_TYPE_EVDO_B -> "EVDO_B "
            TelephonyManager.NETWORK_TYPE_1xRTT -> "1xRTT"
            TelephonyManager.NETWORK_TYPE_IDEN -> "IDEN "
            TelephonyManager.NETWORK_TYPE_LTE -> "LTE "
            TelephonyManager.NETWORK_TYPE_EHRPD -> "EHRPD "
            TelephonyManager.NETWORK_TYPE_HSPAP -> "HSPAP "
            else -> "UNKNOWN "
        }
    }
}
