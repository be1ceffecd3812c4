package unnamed

/** The name some files give to AndroidX's ViewModel. */
typealias ViewModel2 = androidx.lifecycle.ViewModel
