/*
 * Contract for any object that reports a runtime Class as its target.
 */
package unnamed

interface TargetClassProvider {
    fun getTargetClass(): Class<*>
}
