/*
 * Contract exposing a params map together with a reset operation, both defined by implementations.
 */
package unnamed

interface ConfigProvider {
    val params: HashMap<*, *>
    fun reset()
}
