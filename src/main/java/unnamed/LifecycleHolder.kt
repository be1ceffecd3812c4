package unnamed

/**
 * Implementers expose the Lifecycle that callers observe or query: AndroidX's LifecycleOwner under
 * the name that these sources use.
 */
typealias LifecycleHolder = androidx.lifecycle.LifecycleOwner
