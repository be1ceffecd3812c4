package unnamed

/** The view models' base under the name ListingViewModel and LockdownStoriesViewModel use. */
typealias ViewModelBase = androidx.lifecycle.ViewModel
