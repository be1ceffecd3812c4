package unnamed

/** WorkManager's logger, under the name that the copied WorkManager scheduler code calls it. */
typealias Log2 = androidx.work.Logger
