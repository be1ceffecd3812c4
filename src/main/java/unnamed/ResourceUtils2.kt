package unnamed

/**
 * Another name of TrackingRegistry: resources, Gson, trackers and logging for the UI kits.
 */
typealias ResourceUtils2 = TrackingRegistry
