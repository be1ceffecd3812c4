/*
 * A consumer whose consume may suspend, so it can only be called from a coroutine or another
 * suspend function.
 */
package unnamed

interface SuspendingConsumer<T> {
    suspend fun consume(value: T)
}
