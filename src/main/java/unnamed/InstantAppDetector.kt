package unnamed

import android.content.Context
import java.io.File

/**
 * A [FileStore] that stores nothing, with static helpers for enum entries and for detecting
 * whether the application runs as an instant app.
 */
class InstantAppDetector : FileStore {

    /**
     * Stores nothing: every key gets no file, and writes are dropped.
     */
    override fun getFile(fileKey: FileKey): File? {
        return null
    }

    override fun writeData(fileKey: FileKey, dataStream: DataStream) {
        return
    }


    companion object {
        @JvmField
        var appContext: Context? = null
        @JvmField
        var cachedInstantApp: Boolean? = null

        @JvmStatic
        fun <E : Enum<E>> enumEntries(entries: Array<E>): EnumEntryList<E> {
            return EnumEntryList(entries)
        }

        /**
         * Returns true if this app is running as an instant app. The result is cached for the
         * current application context.
         */
        @JvmStatic
        fun isInstantApp(context: Context): Boolean {
            val applicationContext = context.applicationContext

            // A class-wide lock guards both static fields together.
            synchronized(InstantAppDetector::class.java) {
                // The cached answer is reused only while the application context is the very same
                // object. Any other context recomputes it.
                if (appContext != null && cachedInstantApp != null && appContext === applicationContext) {
                    return cachedInstantApp!!
                }

                // Cleared first, so if the lookup throws, no earlier answer survives.
                cachedInstantApp = null
                if (VersionChecks.isAtLeastO()) {
                    cachedInstantApp = applicationContext.packageManager.isInstantApp
                } else {
                    // Older platforms: the instant apps runtime class is only loadable inside an instant app
                    try {
                        context
                            .classLoader
                            .loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime")
                        cachedInstantApp = true
                    } catch (ex: ClassNotFoundException) {
                        cachedInstantApp = false
                    }
                }
                // Set only after a result exists, so the check above never pairs a context with a
                // missing answer.
                appContext = applicationContext
                return cachedInstantApp!!
            }
        }
    }
}
