package unnamed

/** AndroidX's LocalBroadcastManager, under the name that the sources use. */
typealias LocalBroadcastManager = androidx.localbroadcastmanager.content.LocalBroadcastManager
