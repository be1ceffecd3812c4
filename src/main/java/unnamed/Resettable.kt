/*
 * Declares a single reset operation for implementers to define.
 */
package unnamed

interface Resettable {
    fun reset()
}
