package unnamed

import android.util.Log

/**
 * Moved from Preconditions, unchanged: kotlinx.coroutines' internal symbols and Crashlytics' log
 * level check, which no file of the app uses, written against names that no served library holds.
 * It stays out of the build.
 */
public object PreconditionsLibraryInternals {
    public val removedTask: ResumeToken= ResumeToken("REMOVED_TASK")
    public val closedEmpty: ResumeToken= ResumeToken("CLOSED_EMPTY")
    /**
     * Only priorities below Log.INFO (4) reach isLoggable.
     */
    public fun logIfEnabled(n: Int): Unit {
        if (4>n) {
            Log.isLoggable("FirebaseCrashlytics", n)
        }
    }
}
