package unnamed

/** AndroidX's lifecycle observer under the name that ZLifecycleObserver gives it. */
typealias LifecycleWatcher = androidx.lifecycle.LifecycleObserver
