package unnamed

/** AndroidX ViewBinding, under the name that the sources use. */
typealias ViewBinding = androidx.viewbinding.ViewBinding
