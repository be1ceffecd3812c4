/*
 * Builds a fused location client and one location request from the config, starts and stops
 * updates delivered to a single callback object, and stores location pings through the database
 * repository. The init block runs first: it makes sure the bridge is initialized, builds the
 * preprocessor pipeline, then the client and request. insertLocations always runs
 * clearOldLocations before inserting, so the row limit is checked on every insert.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices

class LocationFetcher(
    var callback: SnippetCallbacks2?,
    val config: LocationConfig,
) {
    var locationRequest: LocationRequest
    val client: FusedLocationProviderClient?
    val listener = LocationCallback(this)
    val looperProvider = lazy { Looper.getMainLooper() }
    val pipeline: ArrayList<SectionResolver>?

    init {
        val preProcesors = arrayListOf<SectionResolver>(
            LocationSanitizer(),
            LocationValidatorPreprocessor(config.validationConfig),
            LocationFilteringPreprocessor()
        )
        // toCollection appends the config's extra preprocessors into the list above, so they run
        // after the three built-in ones.
        pipeline = config.extraPreprocessors.toCollection(preProcesors)
        // Must come before reading locationKitBridge below.
        LocationKitBridgeHolder.ensureInitialized()
        val context: Context = LocationKitBridgeHolder.locationKitBridge.getContext()
        client = LocationServices.getFusedLocationProviderClient(context)
        val request: LocationRequestConfig = config.requestConfig
        locationRequest = LocationRequest.Builder(request.priority, request.frequency).run {
            // Fastest accepted update is half the interval, e.g. frequency 10000 ms gives 5000 ms.
            setMinUpdateIntervalMillis(request.frequency / 2)
            build()
        }
    }

    suspend fun insertLocations(items: List<LocationPing>) {
        try {
            clearOldLocations()
            LocationDatabaseHolder.getRepository().dao.insertAll(items)
        } catch (t: Throwable) {
            LocationKitBridgeHolder.trackEvent(
                "location_insert_error",
                mapOf("exception_message" to t.message)
            )
            LocationKitBridgeHolder.ensureInitialized()
            LocationKitBridgeHolder.locationKitBridge.logError(t)
        }
    }

    suspend fun clearOldLocations() {
        val count = LocationDatabaseHolder.getRepository().getAllLocations().size
        // Updates per minute, by integer division: an interval above 60000 ms gives 0, so maxCount
        // is 0 and any stored row passes the check; the interval must be nonzero.
        val previousCount = 60000L / locationRequest.intervalMillis
        // Row limit, e.g. 6 updates per minute times an eviction ttl of 15 minutes gives 90.
        val maxCount = previousCount * config.evictionConfig.ttl
        if (count > maxCount) {
            // Same value as maxCount, passed as an Int.
            val cutoff = previousCount * config.evictionConfig.ttl
            LocationDatabaseHolder.getRepository().dao.loadPage(cutoff.toInt())
        }
    }

    /**
     * The caller must already hold location permission.
     */
    @SuppressLint("MissingPermission")
    fun requestUpdates() {
        // Without a client this does nothing.
        val loc_client = client ?: return
        val request = locationRequest
        var looper: Looper? = looperProvider.value
        // Falls back to the calling thread's looper; a thread without one throws
        // IllegalStateException.
        if (looper == null) {
            looper = Looper.myLooper()
            checkNotNull(looper) { "invalid null looper" }
        }
        // Updates come to the callback on the looper.
        loc_client.requestLocationUpdates(request, listener, looper)
    }

    fun removeUpdates() {
        val loc_client = client ?: return
        // The same callback that requestUpdates registered.
        loc_client.removeLocationUpdates(listener)
    }

    companion object {
        /**
         * Shared by every instance and starts at 0.
         */
        @JvmField
        var lastUpdateMillis: Long = 0
    }
}
