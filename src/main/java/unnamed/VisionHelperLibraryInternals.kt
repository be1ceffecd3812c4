package unnamed

import android.annotation.SuppressLint
import android.util.Log
import org.checkerframework.dataflow.qual.Pure

// Moved from VisionHelper, unchanged: ML Kit's detector registry, component factory and cleaner, and
// its log and precondition helpers, written with names that no served library holds and called by no
// file. It stays out of the build.
object VisionHelperLibraryInternals : ValueSupplier, ComponentFactory {
    @JvmField
    var cachedFactory: DetectorRegistry? = null

    @Pure
    @JvmStatic
    @Throws(MalformedDataException::class)
    fun checkState(message: String, condition: Boolean) {
        // Throws with the given message and no cause whenever the condition is false.
        if (!condition) {
            throw MalformedDataException.of(message, null)
        }
    }

    // Only the message is formatted; nothing is written to the log.
    @SuppressLint("LogTagMismatch")
    @JvmStatic
    fun logError(e: Exception, format: String, vararg args: Any?) {
        if (Log.isLoggable("Vision", 6)) {
            // Levels 6 and 3 are Log.ERROR and Log.DEBUG; when DEBUG is also loggable, the method
            // returns right after formatting.
            if (Log.isLoggable("Vision", 3)) {
                // A bad format string or mismatched args throws here even though the result is
                // dropped.
                String.format(format, *args)
                return
            }
            val message = String.format(format, *args)
            val error = e.toString()
            val capacity = error.length + TextLengths.lengthWithExtra(message, 2)
            StringBuilder(capacity)
        }
    }

    /**
     * Synchronized so concurrent first callers share one lazily created registry.
     */
    @JvmStatic
    @Synchronized
    fun getOrCreateDetector(options: DetectorOptions): VisionDetector<*> {
        if (cachedFactory == null) {
            cachedFactory = DetectorRegistry()
        }
        return cachedFactory!!.obtain(options) as VisionDetector<*>
    }

    override val currentValue: Any
        get() = (ScopeHolder.provider.get() as ScopeImpl).create()

    override fun createCleaner(container: ComponentContainer): ResourceCleaner {
        val cleaner = ResourceCleaner()
        val referenceQueue = cleaner.queue
        val references = cleaner.references
        // The cleaner registers a reference to itself on its own queue and list.
        references.add(
            CleanupReference(
                cleaner,
                referenceQueue,
                references
            )
        )
        val task = CleanupTask(referenceQueue, references)
        val thread = Thread(task, "MlKitCleaner")
        // Daemon thread, so the cleaner never keeps the process alive.
        thread.setDaemon(true)
        thread.start()
        return cleaner
    }
}
