/*
 * Declares offering, sending, closing and close-notification operations on a contravariant element
 * consumer.
 */
package unnamed

interface Waiter<in E> {
    fun offer(element: E): Any
    fun isClosed(): Boolean
    fun onClose(handler: CloseHandler)
    fun send(value: IndexedValue<*>, continuation: SendContinuation): Any?
    fun close(cause: Throwable?): Boolean
}
