package unnamed

/** WorkManager's logger, under the name that the network state tracker reaches it by. */
typealias TrackerLogger = androidx.work.Logger
