package unnamed

/** AndroidX Lifecycle's LifecycleOwner, under the name that the sources use. */
typealias LifecycleOwner = androidx.lifecycle.LifecycleOwner
