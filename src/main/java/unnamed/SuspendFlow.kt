/*
 * A stream of values that are pushed to a collector inside a suspending call.
 */
package unnamed

interface SuspendFlow<T> {
    suspend fun collect(collector: SuspendingConsumer<in T>)
}
