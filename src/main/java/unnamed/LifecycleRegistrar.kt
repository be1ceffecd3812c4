/*
 * Lifecycle observer with view callbacks that must be attached to a given Lifecycle through
 * registerLifecycle.
 */
package unnamed

interface LifecycleRegistrar : LifecycleObserver, ViewCallbacks {
    fun registerLifecycle(lifecycle: androidx.lifecycle.Lifecycle)
}
