/*
 * Loads the native engine library while a subclass is being constructed. Because base init runs
 * before subclass initializers, this load happens before any subclass code runs. If the system
 * load fails, it uses libengine.so in the files directory, extracting it from the arm64-v8a or
 * armeabi-v7a entry of the installed APK when it is missing, then loads it by path. Each step is
 * reported through an EngineTracker.
 */
package unnamed

import android.content.Context
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream

abstract class NativeEngineLoader(private val context: Context) {
    /**
     * The tracker is created on first use, which is inside init.
     */
    private val tracker by lazy { EngineTracker() }

    abstract fun createInstance(): Long

    abstract fun destroy()

    init {
        try {
            System.loadLibrary("engine")
            tracker.trackEvent(AnalyticsEventType.LIBRARY_LOAD_SUCCESS, null)
        } catch (e: Throwable) {
            try {
                // Fall back to a copy of the library extracted from the APK into the files directory
                val fallbackPath = "${context.filesDir.path}/libengine.so"

                // An existing file is reused as it is; extraction happens only when the file is
                // missing.
                if (!File(fallbackPath).exists()) {
                    tracker.trackEvent(AnalyticsEventType.FILE_NOT_EXIST, mapOf("event_value" to fallbackPath))
                    val apkFile = File(context.packageResourcePath)
                    val zipInputStream = ZipInputStream(FileInputStream(apkFile))
                    var zipEntry: ZipEntry? = zipInputStream.nextEntry
                    while (zipEntry != null) {
                        zipEntry.name
                        DebugFlags.enabled

                        // The first matching entry in APK order is extracted, and the scan stops
                        // there.
                        if (zipEntry.name == "lib/arm64-v8a/libengine.so" ||
                            zipEntry.name == "lib/armeabi-v7a/libengine.so") {
                            tracker.trackEvent(AnalyticsEventType.LIBRARY_FOUND, mapOf("event_value" to zipEntry.name))
                            // The file is overwritten, not appended to.
                            val fos = FileOutputStream(fallbackPath, false)
                            val buffer = ByteArray(1024)
                            var size = zipInputStream.read(buffer)
                            // The loop ends when read returns -1 at the end of the entry.
                            while (size > 0) {
                                fos.write(buffer, 0, size)
                                size = zipInputStream.read(buffer)
                            }
                            fos.flush()
                            fos.close()
                            break
                        }
                        zipEntry = zipInputStream.nextEntry
                    }
                    zipInputStream.close()
                } else {
                    tracker.trackEvent(AnalyticsEventType.FILE_EXIST, mapOf("event_value" to fallbackPath))
                }
                // If no entry matched, the file is absent and this throws, which the catch below
                // reports.
                System.load(fallbackPath)
            } catch (t: Throwable) {
                tracker.trackEvent(AnalyticsEventType.LIBRARY_LOAD_FALLBACK_FAILURE, mapOf("event_value" to t.message))
            }
            // The original failure is logged and LIBRARY_LOAD_FAILURE is tracked even when the
            // fallback load succeeded.
            TrackingHelper.logException(e)
            tracker.trackEvent(AnalyticsEventType.LIBRARY_LOAD_FAILURE, mapOf("event_value" to e.message))
        }
    }

    companion object {
        const val tag = "Component"
    }
}
