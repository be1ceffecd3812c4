package unnamed

import androidx.lifecycle.Observer

/**
 * The location kit's link to the app: the bridge that the app registers at start, the fetcher of
 * location updates while one runs, and the latest known location, which the observer keeps up to
 * date from LocationProvider's location source.
 */
object LocationKitBridgeHolder {

    @JvmField
    var bridge: LocationKitBridgeImpl? = null

    /** Throws until the app has registered the bridge. */
    @JvmStatic
    val locationKitBridge: LocationKitBridgeImpl
        get() = bridge ?: throw IllegalStateException("The location kit bridge has not been registered")

    @JvmStatic
    fun getInstance(): LocationKitBridgeImpl = locationKitBridge

    @JvmStatic
    fun get(): LocationKitBridgeImpl = locationKitBridge

    @JvmStatic
    fun ensureInitialized() {
        locationKitBridge
    }

    @JvmStatic
    fun trackEvent(name: String, params: Map<String, String?>) {
        locationKitBridge.trackEvent(name, params)
    }

    @JvmField
    var locationFetcher: LocationFetcher? = null

    /** 0.0, 0.0 until the first location arrives; AuthSessionHelper.isValidLocation tells. */
    @JvmField
    var currentLocation: LocationPing = LocationPing()

    @JvmField
    val locationObserver: Observer<LocationPing?> = Observer { location ->
        if (location != null) {
            currentLocation = location
        }
    }
}
