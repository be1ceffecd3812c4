/*
 * Callbacks for dismissing, refreshing, resetting, retrying and reaching the scroll end.
 */
package unnamed

interface ViewCallbacks2 {
    fun onDismiss2()

    fun onRefresh2()

    fun onReset()

    fun onRetry()

    fun onScrollEnd()
}
