/*
 * Single-method callback invoked when its owner asks for a refresh.
 */
package unnamed

interface RefreshListener {
    fun onRefresh()
}
