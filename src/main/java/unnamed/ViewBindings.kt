package unnamed

/** AndroidX ViewBindings, under the name that the sources use. */
typealias ViewBindings = androidx.viewbinding.ViewBindings
