/*
 * Holds the latest value under a lock and, when a new value differs, sends a copy of the listener
 * set to a main-thread task; subclasses supply the tracking.
 */
package unnamed

import android.content.Context
import java.util.LinkedHashSet

abstract class StateTracker<T>(
    context: Context,
    val taskExecutor: TaskExecutor,
) {
    /** Application context. */
    val appContext: Context = context.applicationContext

    val lock = Any()
    var currentValue: T? = null
    val listeners = LinkedHashSet<Listener<T>>()

    abstract fun startTracking()

    abstract fun stopTracking()

    abstract fun readValue(): T

    fun setValue(value: T) {
        synchronized(lock) {
            val current = currentValue
            if (current == null || current != value) {
                currentValue = value
                // Copied so later listener changes cannot affect that task.
                val snapshot = listeners.toList()
                taskExecutor.mainThreadExecutor().execute(NotifyTask(3, snapshot, this))
            }
        }
    }
}
