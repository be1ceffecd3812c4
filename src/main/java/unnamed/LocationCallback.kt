/*
 * Receives location updates for a LocationFetcher. For each location, it runs the fetcher's
 * pre-processing pipeline in the bridge's coroutine scope on Dispatchers.Default. A FAILED
 * pipeline result is tracked and can restart location updates at most once a minute; otherwise the
 * resulting items are inserted through the fetcher, and its callback is dismissed on the main
 * thread.
 */
package unnamed

import android.location.Location
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LocationCallback(val fetcher: LocationFetcher) : LocationUpdateCallback() {
    override fun onLocationAvailability(locationAvailability: LocationAvailability) {
        // Calls onComplete when location is not available.
        if (!locationAvailability.isLocationAvailable) {
            fetcher.callback?.onComplete()
        }
    }

    override fun onLocationResult(locationResult: LocationResult) {
        for (location in locationResult.locations) {
            // A null entry ends the whole loop, so later locations in the same result are skipped.
            val loc: Location = location ?: return
            loc.latitude
            loc.longitude
            fetcher.callback?.onRetry()
            LocationKitBridgeHolder.get()
            LocationKitBridgeHolder.locationKitBridge.scope.launch(Dispatchers.Default) {
                val ping = toLocationPing(loc)
                var pagingResult: SnippetResponse? = null
                // Each pre-processor runs on the previous result until one of them does not pass
                val pipeline = fetcher.pipeline
                // The first processor gets a one-element list holding the ping. Each later
                // processor gets the previous result's items, or a fresh ping list if those items
                // are null.
                if (pipeline != null) {
                    for (processor in pipeline) {
                        val previous = pagingResult
                        if (previous != null && previous.status != VerificationResult.PASSED) break
                        pagingResult = processor.resolveSections(previous?.items ?: mutableListOf(ping))
                    }
                }
                val result = pagingResult
                if (result != null && result.status == VerificationResult.FAILED) {
                    LocationKitBridgeHolder.trackEvent(
                            "loc_pre_processing_failed",
                            mapOf(
                                    "pre_processor" to result.subtitle,
                                    "reason" to result.title,
                                    "location" to result.items?.toString()))
                    // Updates restart only if at least 60,000 ms have passed since
                    // lastUpdateMillis, and the timestamp is reset on every failure. With the last
                    // update at 100,000, a failure at 130,000 only moves the timestamp, so
                    // failures less than a minute apart keep postponing the restart.
                    if (System.currentTimeMillis() - 60_000 >= LocationFetcher.lastUpdateMillis) {
                        LocationFetcher.lastUpdateMillis = System.currentTimeMillis()
                        fetcher.removeUpdates()
                        fetcher.requestUpdates()
                        return@launch
                    } else {
                        LocationFetcher.lastUpdateMillis = System.currentTimeMillis()
                        return@launch
                    }
                }
                result?.items.toString()
                // Any final status other than FAILED reaches insertion. With no pipeline, or a
                // result without items, a one-element ping list is inserted instead.
                val items = result?.items ?: mutableListOf(toLocationPing(loc))
                fetcher.insertLocations(items)
                withContext(Dispatchers.Main) {
                    fetcher.callback?.onDismiss()
                }
            }
        }
    }
}
