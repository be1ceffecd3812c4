package unnamed

/** AndroidX Lifecycle's LifecycleObserver, under the name that the sources use. */
typealias LifecycleObserver = androidx.lifecycle.LifecycleObserver
