/*
 * Looks up the location system service from the app context on every call, returning null when the
 * result is not a LocationManager.
 */
package unnamed

import android.content.Context
import android.location.LocationManager

object LocationManagerProvider : Function0<LocationManager?> {

    override fun invoke(): LocationManager? {
        val context = WorkManagerSetup.getAppContext()
        return context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
    }
}
