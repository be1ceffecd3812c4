/*
 * Reads session settings from the app's manifest meta-data once, at construction. It exposes an
 * enabled flag, a restart timeout in seconds as a Duration, and a sampling rate. Each is null when
 * its key is absent. awaitReady does nothing, since the values exist as soon as the object does.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class SessionsConfigProvider(context: Context) : PlaybackStateProvider {
    /**
     * Missing meta-data falls back to an empty Bundle, so every getter then returns null.
     */
    private val metaData =
        context.packageManager
            .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData ?: Bundle.EMPTY

    override fun isPlaying(): Boolean? =
        if (metaData.containsKey("firebase_sessions_enabled")) {
            metaData.getBoolean("firebase_sessions_enabled")
        } else {
            null
        }

    override suspend fun awaitReady() {}

    override fun getDuration(): Duration? =
        if (metaData.containsKey("firebase_sessions_sessions_restart_timeout")) {
            val value = metaData.getInt("firebase_sessions_sessions_restart_timeout")
            // Example: a stored 1800 becomes a Duration of 30 minutes.
            value.toDuration(DurationUnit.SECONDS)
        } else {
            null
        }

    override fun getProgress(): Double? =
        if (metaData.containsKey("firebase_sessions_sampling_rate")) {
            metaData.getDouble("firebase_sessions_sampling_rate")
        } else {
            null
        }
}
