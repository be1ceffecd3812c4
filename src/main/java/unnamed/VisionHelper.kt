package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import java.util.Collections
import java.util.HashSet
import java.util.Objects
import org.checkerframework.dataflow.qual.Pure

@Deprecated("")
object VisionHelper : ValueSupplier, ComponentFactory {
    @JvmField
    var cachedFactory: DetectorRegistry? = null

    @JvmField
    var appContext: Context? = null

    @Pure
    @JvmStatic
    @Throws(MalformedDataException::class)
    fun checkState(message: String, condition: Boolean) {
        // Throws with the given message and no cause whenever the condition is false.
        if (!condition) {
            throw MalformedDataException.of(message, null)
        }
    }

    @JvmStatic
    fun sendUiEvent(
        uiType: LaunchSource,
        uiEventType: ViewLifecycleState
    ) {
        // The communicator is never set, so this always fails.
        throw UninitializedPropertyAccessException("lateinit property communicator has not been initialized")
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

    @JvmStatic
    fun requireCommunicator() {
        throw UninitializedPropertyAccessException("lateinit property communicator has not been initialized")
    }

    @JvmStatic
    fun unmodifiableSetOf(elements: Array<Any?>): Set<Any?> {
        // Nulls and duplicates are rejected, e.g. [a, b, a] throws on the second a; the returned
        // set cannot be modified.
        val hashSet = HashSet<Any?>(elements.size)
        for (element in elements) {
            Objects.requireNonNull(element)
            if (!hashSet.add(element)) {
                throw IllegalArgumentException("duplicate element: $element")
            }
        }
        return Collections.unmodifiableSet(hashSet)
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
