/*
 * Holds four private thread-local slots and a default constant of zero.
 */
package unnamed

object ThreadLocalPool {

    private val pool = Array<ThreadLocal<Any?>>(4) { ThreadLocal() }
    const val DEFAULT_VALUE = 0

}
