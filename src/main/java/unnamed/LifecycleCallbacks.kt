/*
 * Lifecycle, retry and refresh hooks, plus queries for enabled and visible state.
 */
package unnamed

interface LifecycleCallbacks {
    fun onStart()

    fun onStop()

    fun onPause()

    fun onResume()

    fun onDestroy()

    fun onRetry()

    fun onRefresh()

    fun isEnabled(): Boolean

    fun isVisible(): Boolean
}
