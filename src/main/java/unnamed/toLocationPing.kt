package unnamed

import android.location.Location

/**
 * The ping of one location update: its position, accuracy, bearing, speed, time, altitude and
 * whether a mock provider gave it.
 */
@Suppress("DEPRECATION")
fun toLocationPing(location: Location): LocationPing = LocationPing(
    latitude = location.latitude,
    longitude = location.longitude,
    accuracy = location.accuracy,
    bearing = location.bearing,
    speed = location.speed,
    timestamp = location.time,
    altitude = location.altitude,
    isMock = location.isFromMockProvider
)
