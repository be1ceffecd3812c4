/*
 * Notifies when loading starts and whenever the loading flag changes.
 */
package unnamed

interface LoadingCallback {
    fun onLoadingStarted()
    fun onLoadingChanged(loading: Boolean)
}
