/*
 * Interface with clear and evict(bytes), whose Int result implementations define.
 */
package unnamed

interface Evictor {
    fun clear()

    fun evict(bytes: Int): Int
}
