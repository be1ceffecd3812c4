/*
 * Smooths a batch of location pings against earlier ones and returns the merged points with
 * VerificationResult.PASSED. Unless the should_filter preference is false, each ping is tagged
 * with a 7-character geohash in networkType and a 5-character one in carrier. Then, under the
 * ListCollector lock, the stored scratch pings and this batch are scanned in order, runs in the
 * same 7-character cell are averaged, and the batch is appended to the scratch list for the next
 * call.
 */
package unnamed

import com.zomato.zlocationkit.GeoHash

class LocationFilteringPreprocessor : SectionResolver() {
  val name = "FilteringPreprocessor"

  override fun resolveSections(latestLocation: List<LocationPing>): SnippetResponse {
    if (UniqueHashPrefs.preferences?.getBoolean(
        "should_filter",
        true
      ) == false
    ) {
      return SnippetResponse(
        latestLocation, VerificationResult.PASSED, null,
        name
      )
    }

    latestLocation.forEach { location: LocationPing ->
      location.networkType = GeoHash.encode(
        location.latitude, location.longitude, 7
      )
      location.carrier = GeoHash.encode(
        location.latitude, location.longitude, 5
      )
    }

    val collector = ListCollector
    val intervalScanLimit = UniqueHashPrefs.getInt("coordinates_ttl", 20000)
    val minCountPoints = UniqueHashPrefs.getInt("min_filtered_points", 2)
    val list = mutableListOf<LocationPing>()
    list.addAll(latestLocation.map { it.copy() })

    val merged = arrayListOf<LocationPing>()
    synchronized(collector) {
      if (list.isNotEmpty()) {
        val scratch = ListCollector.scratchList
        // Above 100 stored pings, the oldest 50 are dropped.
        if (scratch.size > 100) {
          scratch.subList(0, 50).clear();
        }

        val merge = mutableListOf<LocationPing>()
        scratch.forEach {
          merge.add(it.copy())
        }

        list.forEach {
          merge.add(it.copy())
        }

        var x = merge[0]
        var duplicates = 1

        // Consecutive points in the same 7-character geohash cell within the TTL are averaged into one.
        if (merge.size > 1) {
          for (i in 1 until merge.size) {

            val toBeMerged = merge[i].copy()
            val interval = toBeMerged.timestamp - x.timestamp

            // A ping joins the current run when it is in the same 7-character cell and comes less
            // than coordinates_ttl ms (20000 by default) after the run's first ping. Coordinates
            // are summed and divided by the count when the run is flushed, so latitudes 10, 11 and
            // 12 give 33/3 = 11.
            if (toBeMerged.networkType == x.networkType && interval < intervalScanLimit) {
              ++duplicates;
              x.latitude += toBeMerged.latitude
              x.longitude += toBeMerged.longitude
            } else {
              // A finished run is kept only if it has more than min_filtered_points pings (default
              // 2) or the new ping shares its 5-character cell; otherwise the run is discarded.
              if (duplicates > minCountPoints || x.carrier == toBeMerged.carrier) {
                x.latitude /= duplicates
                x.longitude /= duplicates
                collector.addIfNotQueued(merged, x)
              }
              x = toBeMerged.copy()
              duplicates = 1
            }

            // The final run is emitted at the end of the scan if it is large enough or if the last
            // gap exceeded the TTL.
            if (i == merge.size - 1 && (duplicates > minCountPoints || interval > intervalScanLimit)) {
              x.latitude /= duplicates
              x.longitude /= duplicates
              collector.addIfNotQueued(merged, x)
            }

            // Indices past the scratch copies belong to this batch.
            if (i >= merge.size - list.size) {
              ListCollector.scratchList.add(toBeMerged)
            }
          }

        } else if (!x.isRetry) {
          x.isRetry = true
          merged.add(x.copy())
          ListCollector.scratchList.add(x.copy())
        }
      }
    }


    return SnippetResponse(
      merged, VerificationResult.PASSED, null, name
    )
  }

}
